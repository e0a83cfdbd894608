/*
 * Binds an autofill target to a delegate. The constructor marks the target important for autofill
 * and captures its AutofillId.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

public final class AutofillBinding implements AutofillCallback {
    public final AutofillId autofillId;
    public final AutofillDelegate delegate;
    public final View view;

    public AutofillBinding(View autofillTarget, AutofillDelegate autofillDelegate) {
        this.view = autofillTarget;
        this.delegate = autofillDelegate;
        // The target is marked with 1 before its id is read. A null id makes the constructor
        // throw, so no binding exists without an id.
        autofillTarget.setImportantForAutofill(1);
        AutofillId autofillId = autofillTarget.getAutofillId();
        if (autofillId != null) {
            this.autofillId = autofillId;
            return;
        }
        throw Errors.illegalStateException("Required value was null.");
    }
}
