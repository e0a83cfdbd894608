/*
 * Serves three separate roles, chosen by the constructor, and reuses the same untyped fields for
 * each. As a Paint wrapper, target is the Paint, refCount holds the last blend mode, source holds
 * the shader and queue holds the color filter. As a text-field mapping over a CoverageSink, queue
 * collects edit callbacks, refCount counts batch depth and source caches the buffer. As an IPC
 * client, queue is the current IpcConnection, source is the scheduler and target is the
 * application context. Calling a method from another role fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;
public final class AndroidPaintAdapter implements TextFieldMapping {
    /**
     * Process-wide IPC client, created lazily under the class lock in getInstance.
     */
    public static AndroidPaintAdapter instance;
    public Object queue;
    public int refCount;
    public Object source;
    public final Object target;

    public AndroidPaintAdapter(Paint paint) {
        this.target = paint;
        // The blend mode starts at 3, so a first setBlendMode(3) changes nothing on the Paint.
        this.refCount = 3;
    }

    public AndroidPaintAdapter(CoverageSink coverageSink) {
        this.target = coverageSink;
        // Edits wait in a callback vector with 16 initial slots, and refCount starts at 0.
        this.queue = new CallbackVector(0, new Function1[16]);
    }

    public AndroidPaintAdapter(Context applicationContext, ScheduledExecutorService scheduledExecutorService) {
        this.queue = new IpcConnection(this);
        this.refCount = 1;
        this.source = scheduledExecutorService;
        // The application context is stored rather than the given one.
        this.target = applicationContext.getApplicationContext();
    }

    public static AndroidPaintAdapter getInstance(Context context) {
        AndroidPaintAdapter adapter;
        synchronized (AndroidPaintAdapter.class) {
            if (instance == null) {
                // A single worker thread named "MessengerIpcClient" runs scheduled work. The
                // executor is wrapped so callers cannot reconfigure it.
                instance = new AndroidPaintAdapter(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
            }
            adapter = instance;
        }
        return adapter;
    }

    @Override // unnamed.TextFieldMapping
    public final int getSize() {
        TextBuffer buffer;
        // Uses the buffer cached by release when one is present, and otherwise asks the sink for
        // its current value.
        Object cached = this.source;
        if (cached != null) {
            buffer = (TextBuffer) cached;
        } else {
            buffer = ((CoverageSink) this.target).currentValue();
        }
        return buffer.text.length();
    }

    @Override // unnamed.TextFieldMapping
    public final long mapOffset(long j) {
        CoverageSink sink = (CoverageSink) this.target;
        // With neither transform set, offsets map to themselves. The same rule applies in
        // unmapOffset.
        if (sink.outputTransform == null && sink.inputTransform == null) {
            return j;
        }
        return sink.mapToTransformed(j);
    }

    @Override // unnamed.TextFieldMapping
    public final long unmapOffset(long j) {
        CoverageSink sink = (CoverageSink) this.target;
        if (sink.outputTransform == null && sink.inputTransform == null) {
            return j;
        }
        return sink.mapFromTransformed(j);
    }

    // Applies the queued edits once the outermost batch ends.
    public final boolean release() {
        CoverageSink sink = (CoverageSink) this.target;
        CallbackVector callbacks = (CallbackVector) this.queue;
        int i = this.refCount - 1;
        this.refCount = i;
        // Applies edits only when the depth drops to 0 and something is queued. From 2 it drops to
        // 1 and returns true with nothing applied. From 1 with three callbacks queued, it applies
        // all three, clears them and returns false.
        if (!(i != 0 || callbacks.size == 0)) {
            EditSession session = sink.editor;
            TextSnapshot snapshot = sink.snapshot;
            session.buffer.history().reset();
            TextBuffer buffer = session.buffer;
            // The buffer is cached only when there are no transforms, so getSize then reads it
            // directly.
            if (sink.outputTransform == null && sink.inputTransform == null) {
                this.source = buffer;
            }
            Object[] content = callbacks.content;
            int size = callbacks.size;
            // Callbacks run in the order they were queued, each one on the same buffer.
            for (int i2 = 0; i2 < size; i2++) {
                ((Function1) content[i2]).invoke(buffer);
            }
            // The sink is committed first, then the snapshot is applied with merged undo. Editing
            // and composition are updated next, and the queue is cleared last so the next batch
            // starts empty.
            sink.commit(buffer);
            session.applyState(snapshot, false, UndoBehavior.MergeIfPossible);
            session.setEditing(true);
            session.updateComposition(session.buffer.composition);
            callbacks.clear();
        }
        return this.refCount > 0;
    }

    public final long getColor() {
        if (Build.VERSION.SDK_INT >= 29) {
            return PaintApi29.INSTANCE.getColorLong((Paint) this.target);
        }
        // Before API 29, the int ARGB is placed in the upper 32 bits. For example, 0xFF000000
        // becomes 0xFF00000000000000.
        return ((long) ((Paint) this.target).getColor()) << 32;
    }

    public final int getStrokeCapValue() {
        Paint.Cap strokeCap = ((Paint) this.target).getStrokeCap();
        // A null cap or BUTT gives 0, ROUND gives 1 and SQUARE gives 2, the same codes that
        // setStrokeCap2 accepts.
        if (strokeCap == null) {
            return 0;
        }
        switch (strokeCap) {
            case ROUND:
                return 1;
            case SQUARE:
                return 2;
            default:
                return 0;
        }
    }

    public final int getStrokeJoinValue() {
        Paint.Join strokeJoin = ((Paint) this.target).getStrokeJoin();
        if (strokeJoin == null) {
            return 0;
        }
        switch (strokeJoin) {
            case BEVEL:
                return 2;
            case ROUND:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Scales a 0 to 1 alpha to 0 to 255 and rounds with rint, so 0.5 gives 127.5 and then 128.
     */
    public final void setAlpha2(float f) {
        ((Paint) this.target).setAlpha((int) ((float) Math.rint(f * 255.0f)));
    }

    public final void setBlendMode(int i) {
        // The Paint is touched only when the mode differs from the stored one.
        if (this.refCount != i) {
            this.refCount = i;
            Paint paint = (Paint) this.target;
            if (Build.VERSION.SDK_INT >= 29) {
                PaintApi29.INSTANCE.setBlendMode(paint, i);
            } else {
                paint.setXfermode(new PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(i)));
            }
        }
    }

    public final void setColor(long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setColorLong((Paint) this.target, j);
        } else {
            ((Paint) this.target).setColor(ColorConversions.toArgb(j));
        }
    }

    public final void setColorFilter2(ColorFilterHolder filterHolder) {
        this.queue = filterHolder;
        ((Paint) this.target).setColorFilter(filterHolder != null ? filterHolder.colorFilter : null);
    }

    public final void setFilterBitmap2(int i) {
        ((Paint) this.target).setFilterBitmap(!(i == 0));
    }

    public final void setShader2(Shader shader) {
        this.source = shader;
        ((Paint) this.target).setShader(shader);
    }

    /**
     * Codes other than 1 and 2 fall back to BUTT.
     */
    public final void setStrokeCap2(int i) {
        ((Paint) this.target).setStrokeCap(i == 2 ? Paint.Cap.SQUARE : i == 1 ? Paint.Cap.ROUND : i == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    /**
     * Codes other than 1 and 2 fall back to MITER.
     */
    public final void setStrokeJoin2(int i) {
        ((Paint) this.target).setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 2 ? Paint.Join.BEVEL : i == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public final void setStrokeWidth2(float f) {
        ((Paint) this.target).setStrokeWidth(f);
    }

    /**
     * Only 1 selects STROKE, and every other code fills.
     */
    public final void setStyle2(int i) {
        ((Paint) this.target).setStyle(i == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public final synchronized Task enqueue(IpcRequest request) {
        // Logs at debug level 3 only when the tag allows it.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }
        // When the current connection rejects the request, a new connection replaces it and takes
        // the request. The method is synchronized, so concurrent callers never swap connections at
        // the same time.
        if (!((IpcConnection) this.queue).offer(request)) {
            IpcConnection connection = new IpcConnection(this);
            this.queue = connection;
            connection.offer(request);
        }
        // Returns the task of the request's completion rather than waiting for a reply.
        return request.completion.task;
    }
}
