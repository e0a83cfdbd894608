/*
 * Acts as one of two callbacks over a shared ProcessorState, chosen by the kind byte. Kind 0 marks
 * the state invalidated and calls its invalidator. Any other kind draws through the state's
 * renderer with the state's x and y scale applied, then hands the draw context back afterwards.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class ProcessorAction implements Function1 {

    public final byte kind;
    public final ProcessorState processor;

    public ProcessorAction(ProcessorState processor, byte kind) {
        this.kind = kind;
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ProcessorState processor = this.processor;
        switch (b) {
            case 0:
                EffectScope scope = (EffectScope) obj;
                processor.invalidated = true;
                processor.invalidator.invalidate();
                return unit;
            default:
                DrawScope request = (DrawScope) obj;
                Renderer viewRenderer = processor.renderer;
                float x = processor.x;
                float y = processor.y;
                DrawContext drawContext = request.getDrawContext();
                // The size is captured before the canvas save so the finally block can pass it
                // back.
                long savedSize = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    ((DrawTransform) drawContext.transform).scale(x, y, 0L);
                    viewRenderer.render(request);
                    return unit;
                } finally {
                    // This runs even if render throws, so the scale is never left applied to later
                    // drawing.
                    ComposeEmitter.restore(drawContext, savedSize);
                }
        }
    }
}
