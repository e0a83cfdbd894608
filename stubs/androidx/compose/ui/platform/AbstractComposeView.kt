// Stand-in for androidx.compose.ui.platform.AbstractComposeView (Jetpack Compose UI): a ViewGroup
// that composes its Content into a LayoutNode tree (see ScreenText) when it is attached to a
// window, or when createComposition is called. Its composition runs under the parent composition
// context if one was set, else under a Recomposer on the main thread, and gets the UI composition
// locals (LocalContext, LocalResources, LocalConfiguration, LocalView, LocalDensity, LocalUriHandler,
// LocalClipboardManager). Nothing is measured or drawn.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Dispatchers

abstract class AbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /** The root of the node tree this view composes into. */
    val root = LayoutNode()
    private var composition: Composition? = null
    private var parentContext: CompositionContext? = null

    /** The content, in the shape the compiled subclasses implement: (changed flags, composer). */
    abstract fun Content(changed: Int, composer: Composer)

    protected open val shouldCreateCompositionOnAttachedToWindow: Boolean get() = true

    fun setParentCompositionContext(parent: CompositionContext?) {
        parentContext = parent
    }

    /** The context a composition here would run under (internal in the real toolkit). */
    @JvmName("getComposeViewContext\$androidx_compose_ui_ui")
    fun composeViewContext(): CompositionContext? = parentContext

    val hasComposition: Boolean get() = composition != null

    fun createComposition() {
        if (composition != null) return
        val c = Composition(UiApplier(root), parentContext ?: Recomposer(Dispatchers.Main))
        composition = c
        val density = Density(resources.displayMetrics.density, resources.configuration.fontScale)
        c.setContent {
            CompositionLocalProvider(
                LocalContext provides context,
                LocalResources provides resources,
                LocalConfiguration provides resources.configuration,
                LocalView provides this,
                LocalDensity provides density,
                LocalUriHandler provides AndroidUriHandler(context),
                LocalClipboardManager provides AndroidClipboardManager(context),
                LocalClipboard provides AndroidClipboard(context),
            ) {
                Content(0, currentComposer)
            }
        }
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shouldCreateCompositionOnAttachedToWindow) createComposition()
    }

    /** As the default ViewCompositionStrategy: the composition ends when the view leaves its window. */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }
}

