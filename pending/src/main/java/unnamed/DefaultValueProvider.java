/*
 * Maps a byte selector, fixed at construction, to one default value or action in provide(). Most
 * selectors return a fresh list serializer built around one element serializer. Others act for
 * their side effect and return the shared Unit: pushing a route, toggling PackStore's loading flag
 * or navigating back. A few return shared theme or config objects, null, a random UUID or a
 * "friends" state. Two selectors throw instead of returning. PackStore and ClipStore are reached
 * through static members, so every instance shares their state.
 */
package unnamed;

import java.util.UUID;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class DefaultValueProvider implements Function0 {
    /**
     * Selectors 0 to 28 each have their own case, and any other byte, negative ones included,
     * falls through to the default branch.
     */
    public final byte swiftClassName;

    public DefaultValueProvider(byte b) {
        this.swiftClassName = b;
        // Reading this static field forces PackStore's class to initialize, so its static
        // loadingFlag exists before cases 4 and 5 write to it.
        PackStore packStore_ = PackStore.INSTANCE;
    }

    // Each selector value yields a different default.
    @Override
    public final Object invoke() {
        // The single Unit instance is returned by the cases that only act for their side effect:
        // 3, 4, 5 and 13.
        Unit unit_ = Unit.INSTANCE;
        switch (this.swiftClassName) {
            case 0:
                return new ArrayListSerializer(ParticipantSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(EventSerializer.INSTANCE);
            case 2:
                return new ArrayListSerializer(InvitationSerializer.INSTANCE);
            case 3:
                // Case 3 pushes a new "game" route onto the shared back stack, so each call adds
                // one more entry.
                ClipStore.backStack.add(new ScreenRoute("game"));
                return unit_;
            case 4:
                // Cases 4 and 5 write false and true into the same shared flag, so the last call
                // wins.
                PackStore.loadingFlag.setValue(Boolean.FALSE);
                return unit_;
            case 5:
                PackStore.loadingFlag.setValue(Boolean.TRUE);
                return unit_;
            case 6:
                return null;
            case 7:
                return DefaultStyle.INSTANCE;
            case 8:
                return DefaultConfig.INSTANCE;
            case 9:
                // Cases 9 and 12 never return, so reading these defaults fails at once when no
                // value was provided.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 10:
                return null;
            case 11:
                return ThemeDefaults.standard;
            case 12:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 13:
                ClipStore.navigateBack();
                return unit_;
            case 14:
                // Autoboxing returns Boolean.FALSE here.
                return false;
            case 15:
                return new AppThemeValues(
                        AppColorsFactory.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535),
                        new AppTypography(), new AppShapes());
            case 16:
                // Cases 16 to 19 share one element serializer, but every call still builds a new
                // list serializer.
                return new ArrayListSerializer(TimeSlotSerializer.INSTANCE);
            case 17:
                return new ArrayListSerializer(TimeSlotSerializer.INSTANCE);
            case 18:
                return new ArrayListSerializer(TimeSlotSerializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(TimeSlotSerializer.INSTANCE);
            case 20:
                return new ArrayListSerializer(PollOptionSerializer.INSTANCE);
            case 21:
                return new ArrayListSerializer(CommentSerializer.INSTANCE);
            case 22:
                return new ArrayListSerializer(ReactionSerializer.INSTANCE);
            case 23:
                return new ArrayListSerializer(VoteSerializer.INSTANCE);
            case 24:
                return new ArrayListSerializer(RatingSerializer.INSTANCE);
            case 25:
                // A new random UUID is made on every call, so this default is not stable between
                // calls.
                return UUID.randomUUID();
            case 26:
                return new ArrayListSerializer(AttachmentSerializer.INSTANCE);
            case 27:
                return new ArrayListSerializer(FriendSerializer.INSTANCE);
            case 28:
                return new ArrayListSerializer(GameSerializer.INSTANCE);
            default:
                return SnapshotStateKt.mutableStateOf("friends");
        }
    }

    // Unlike the other constructor, this one does not touch PackStore.
    public DefaultValueProvider(byte b, boolean withoutStore) {
        // The boolean is never read, so only the selector is stored.
        this.swiftClassName = b;
    }
}
