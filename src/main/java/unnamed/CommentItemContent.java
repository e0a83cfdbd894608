/*
 * The menu of a comment on the event detail (EventUiKt.commentsSection), open while the menu's
 * comment id is this comment's: one's own comment can be edited and deleted, and the event's owner
 * may delete any; everyone can react with ❤️; someone else's comment can be reported.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Column content taking the scope, composer and changed flags. The scope argument is not used.
 */
public final class CommentItemContent implements Function3 {
    public final Comment comment;
    public final String currentUserId;
    public final Meetup meetup;
    /**
     * This menu state, the editing state and draftText are not read here. They are only handed to
     * each entry's CommentItemAction.
     */
    public final MutableState menuCommentId;
    public final MutableState editing;
    public final MutableState draftText;

    public CommentItemContent(Comment comment, String currentUserId, Meetup meetup, MutableState menuCommentId, MutableState editing, MutableState draftText) {
        this.comment = comment;
        this.currentUserId = currentUserId;
        this.meetup = meetup;
        this.menuCommentId = menuCommentId;
        this.editing = editing;
        this.draftText = draftText;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips the whole menu when the flags (masked with 0x11) mark the call unchanged and the
        // composer may skip.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Ownership compares the comment's author with the current user via
            // Intrinsics.areEqual, which is null-safe and decides both the edit and report
            // entries.
            boolean own = Intrinsics.areEqual(comment.authorId, currentUserId);
            if (own) {
                // Each conditional entry opens a replace group under its own key in both branches,
                // and the group is closed right after. This keeps the group structure the same
                // shape whether or not the entry is emitted, while the keys let the composer tell
                // the branches apart.
                composer.startReplaceGroup(1826409127);
                entry("✎ Bearbeiten", (byte) 0, composer);
            } else {
                composer.startReplaceGroup(1826531502);
            }
            composer.endReplaceGroup();
            // Delete shows for the author and also for the event's creator. For example, another
            // person's comment on the current user's own event gets Löschen, Reagieren and Melden,
            // but not Bearbeiten.
            if (own || Intrinsics.areEqual(meetup.createdBy, currentUserId)) {
                composer.startReplaceGroup(1826668733);
                entry("🗑 Löschen", (byte) 1, composer);
            } else {
                composer.startReplaceGroup(1826790206);
            }
            composer.endReplaceGroup();
            // Shown for every comment, so no conditional group is needed around it.
            entry("❤️ Reagieren", (byte) 2, composer);
            // Report is the exact complement of edit: only comments whose author is not the
            // current user.
            if (!own) {
                composer.startReplaceGroup(1827003951);
                entry("⚑ Melden", (byte) 3, composer);
            } else {
                composer.startReplaceGroup(1827125424);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds one menu line as a clickable text padded 14 horizontally and 10 vertically. A fresh
     * CommentItemAction is created for each line, and the kind byte selects which of the actions
     * it performs.
     */
    private void entry(String label, byte kind, Composer composer) {
        CommentItemAction action = new CommentItemAction(comment, meetup, menuCommentId, editing, draftText, kind);
        Modifier clickable = PaddingKt.padding(ClickableKt.clickable$default(Modifier.Companion, false, null, action, 15), 14.0F, 10.0F);
        TextKt.Text(label, clickable, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
    }
}
