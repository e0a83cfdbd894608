/*
 * Builds expense screens on a composer: a form that splits a receipt or a typed total among
 * people, a list of expenses and balances, a signed balance label and a low-level text field
 * layout. Small helpers parse cents, shift text ranges and set selections. Each composable method
 * opens restart or replaceable groups, reads remembered slots in a fixed order, emits layout nodes
 * and closes everything in reverse order. Because each rememberedValue call reads the next slot,
 * the sequence of reads must stay identical from one run to the next. ReceiptSplitScreen derives
 * totals, shares, a validation message and a save flag from its state holders on every run. The
 * callback objects built here write back to those same holders.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.BackgroundKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.Triple;
import kotlin.Unit;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
/**
 * Holds only static composable functions and helpers. Nothing is instantiated or kept in fields,
 * so all screen state lives in the composer's remembered slots.
 */
public abstract class ReceiptSplitScreen {

    /**
     * Composes the expense entry form for one ReceiptInput. Each run rebuilds derived values from
     * the remembered states: member list, participants, total, per-person shares, validation
     * message and save flag. It then emits the node tree: header, description and amount, group
     * chips, payer chips, receipt row, item list, split section, error line, save button and the
     * optional source dialog.
     */
    public static final void ReceiptSplitScreen(ReceiptInput input, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment centerVertically = Alignment.Companion.getCenterVertically();
        Alignment top = Alignment.Companion.getTop();
        Alignment start = Alignment.Companion.getStart();
        // Opens the restart group that endRestartGroup closes at the bottom. On the early return
        // for a missing user, this group is closed inside that branch instead.
        composer.startRestartGroup(-772056659);
        // Bit 4 means the composer saw a new input and bit 2 means it saw the same one. The
        // caller's own bits are ORed in, so a caller that already knows the input changed can
        // force the body to run.
        int dirty = (composer.changed(input) ? 4 : 2) | changed;
        // The body runs when the input slot is not "unchanged" (dirty & 3 differs from 2) or the
        // composer refuses to skip. Otherwise skipToGroupEnd reuses the previous output unchanged.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AppCache cache = AppCache.INSTANCE;
            UserProfile currentUser = AppCache.getCurrentUser();
            String userId;
            // userId stays null when AppCache has no current user. The branch below then renders
            // nothing but an effect.
            if (currentUser != null) {
                userId = currentUser.id;
            } else {
                userId = null;
            }
            Object empty = Composer.Companion.getEmpty();
            // With no signed-in user, only one remembered ScopeBlock effect is run. The restart
            // group is then closed here and the method returns before any form state slot is
            // created. Both paths return, but the restart block is registered first, so the screen
            // composes again with the same input and changed bits.
            if (userId == null) {
                composer.startReplaceableGroup(-789964877);
                Object block = composer.rememberedValue();
                if (block == empty) {
                    block = new ScopeBlock((byte) 4);
                    composer.updateRememberedValue(block);
                }
                // The remembered block is created once, with byte tag 4, and reused on later runs.
                // runEffect is keyed on Unit.INSTANCE, so the key never changes between runs.
                EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) block, composer, 0);
                composer.endReplaceableGroup();
                RecomposeScopeImpl earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new ReceiptScreenBlock(input, changed, (byte) 0));
                    return;
                }
                return;
            }
            // An empty replaceable group with its own key keeps the group layout distinct from the
            // no-user branch above.
            composer.startReplaceableGroup(-789901451);
            composer.endReplaceableGroup();
            // Every remembered value below uses the same pattern: read the next slot, and if it
            // holds the EMPTY marker, create the object and store it. Inserting, removing or
            // reordering any of these reads would hand later reads the wrong slot contents and
            // break the casts.
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope scope = (CoroutineScope) scopeHolder;
            // The request id is generated once, when the slot is first filled, and stays the same
            // across recompositions. It is passed to the save callback, and the save callback is
            // rebuilt only if the id itself changes.
            Object requestIdHolder = composer.rememberedValue();
            if (requestIdHolder == empty) {
                requestIdHolder = UUID.randomUUID().toString();
                composer.updateRememberedValue(requestIdHolder);
            }
            String requestId = (String) requestIdHolder;
            // Recomputed on every run. This list of entries for IconType.MONEY feeds both the
            // initial group choice and the chip row under "Geteilt mit".
            ArrayList groups = DashboardContent.filterItemsByCategory(IconType.MONEY);
            Object descriptionHolder = composer.rememberedValue();
            if (descriptionHolder == empty) {
                descriptionHolder = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(descriptionHolder);
            }
            MutableState description = (MutableState) descriptionHolder;
            Object totalTextHolder = composer.rememberedValue();
            if (totalTextHolder == empty) {
                totalTextHolder = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(totalTextHolder);
            }
            MutableState totalText = (MutableState) totalTextHolder;
            // The initial group is chosen only when the slot is first filled. The input's groupId
            // wins; otherwise the first entry of groups is used; otherwise null, which the "Ohne
            // Gruppe" chip shows as selected.
            Object groupHolder = composer.rememberedValue();
            if (groupHolder == empty) {
                String initialGroup = input.groupId;
                if (initialGroup == null) {
                    CacheEntry firstGroup = (CacheEntry) CollectionsKt.firstOrNull(groups);
                    if (firstGroup != null) {
                        initialGroup = firstGroup.id;
                    } else {
                        initialGroup = null;
                    }
                }
                groupHolder = SnapshotStateKt.mutableStateOf(initialGroup);
                composer.updateRememberedValue(groupHolder);
            }
            MutableState groupId = (MutableState) groupHolder;
            // The payer starts as the current user. The UserEffect further down can change it when
            // the member list changes.
            Object paidByHolder = composer.rememberedValue();
            if (paidByHolder == empty) {
                paidByHolder = SnapshotStateKt.mutableStateOf(userId);
                composer.updateRememberedValue(paidByHolder);
            }
            MutableState paidBy = (MutableState) paidByHolder;
            // equalMode is kept in a local because the member rows later compare the current mode
            // against it to decide whether a share field is shown.
            Object modeHolder = composer.rememberedValue();
            SplitMode equalMode = SplitMode.EQUAL;
            if (modeHolder == empty) {
                modeHolder = SnapshotStateKt.mutableStateOf(equalMode);
                composer.updateRememberedValue(modeHolder);
            }
            MutableState splitMode = (MutableState) modeHolder;
            // shareInputs maps member id to the raw text typed into that member's share field. It
            // starts as the shared empty map and is replaced, not mutated, by the callbacks that
            // hold it.
            Object sharesHolder = composer.rememberedValue();
            if (sharesHolder == empty) {
                sharesHolder = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap());
                composer.updateRememberedValue(sharesHolder);
            }
            MutableState shareInputs = (MutableState) sharesHolder;
            // saving and scanning both block the save button while true. scanning also disables
            // the scan button and changes the receipt row label.
            Object savingHolder = composer.rememberedValue();
            if (savingHolder == empty) {
                savingHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(savingHolder);
            }
            MutableState saving = (MutableState) savingHolder;
            // The error state holds a message or null. The receipt and save callbacks receive it
            // and may set it; the form shows it with a warning prefix near the bottom.
            Object errorHolder = composer.rememberedValue();
            if (errorHolder == empty) {
                errorHolder = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(errorHolder);
            }
            MutableState error = (MutableState) errorHolder;
            // receiptItems holds PaymentSummary entries read from a receipt. When the list is
            // non-empty, it replaces the typed total, hides the split mode chips and share fields,
            // and makes the per-item participant chips decide who is assigned.
            Object itemsHolder = composer.rememberedValue();
            if (itemsHolder == empty) {
                itemsHolder = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE);
                composer.updateRememberedValue(itemsHolder);
            }
            MutableState receiptItems = (MutableState) itemsHolder;
            Object scanningHolder = composer.rememberedValue();
            if (scanningHolder == empty) {
                scanningHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(scanningHolder);
            }
            MutableState scanning = (MutableState) scanningHolder;
            // Controls the source dialog with the camera and gallery buttons. The scan button sets
            // it, and the dialog's dismiss callback resets it.
            Object dialogHolder = composer.rememberedValue();
            if (dialogHolder == empty) {
                dialogHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogHolder);
            }
            MutableState showSourceDialog = (MutableState) dialogHolder;
            // The Context is read from the composition locals on every run. Only the file and uri
            // derived from it are remembered.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // One fixed cache file, receipt.jpg, is reused for every camera capture. The camera
            // callback and the gallery callback both receive it.
            Object fileHolder = composer.rememberedValue();
            if (fileHolder == empty) {
                fileHolder = new File(context.getCacheDir(), "receipt.jpg");
                composer.updateRememberedValue(fileHolder);
            }
            File file = (File) fileHolder;
            // The FileProvider authority is the package name plus ".files". It has to match a
            // provider declared for the app, or getUriForFile throws.
            Object uriHolder = composer.rememberedValue();
            if (uriHolder == empty) {
                uriHolder = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
                composer.updateRememberedValue(uriHolder);
            }
            Uri uri = (Uri) uriHolder;
            // Members are recomputed when the selected group id changes or when AppCache.getCache
            // returns a different object. On other runs the remembered list is reused.
            String selectedGroup = (String) groupId.getValue();
            AppState clip = AppCache.getCache();
            boolean membersChanged = composer.changed(selectedGroup) | composer.changed(clip);
            Object membersHolder = composer.rememberedValue();
            if (membersChanged || membersHolder == empty) {
                String currentGroup = (String) groupId.getValue();
                CacheEntry entry;
                List memberIds;
                // The fallback is used when no group is chosen, the group is not in the cache, or
                // it has no member list. For example, with no group and suggested users u2 and u3
                // for current user u1, the list becomes u1 first, then u2 and u3, before
                // sortForUser runs.
                if (currentGroup == null || (entry = AppCache.findEntry(currentGroup)) == null
                        || (memberIds = entry.memberIds) == null) {
                    Iterable contacts = SocialScreensKt.getSuggestedUsers();
                    // sizeOrDefault only sizes the ArrayList, with 10 used when the Iterable has
                    // no known size. It does not limit how many contacts are added.
                    ArrayList contactIds = new ArrayList<>(TaskUtils.sizeOrDefault(contacts, 10));
                    for (Contact contact : (Iterable<Contact>) contacts) {
                        contactIds.add(contact.id);
                    }
                    memberIds = CollectionsKt.plus(contactIds, userId);
                }
                membersHolder = AppCache.sortForUser(memberIds);
                composer.updateRememberedValue(membersHolder);
            }
            Iterable members = (List) membersHolder;
            // Whenever the group id changes, the selection becomes a new state holding every
            // member. Switching groups therefore drops earlier unchecks and selects the whole new
            // member list.
            boolean selectionChanged = composer.changed((String) groupId.getValue());
            Object selectionHolder = composer.rememberedValue();
            if (selectionChanged || selectionHolder == empty) {
                selectionHolder = SnapshotStateKt.mutableStateOf(CollectionsKt.toSet(members));
                composer.updateRememberedValue(selectionHolder);
            }
            MutableState selectedMembers = (MutableState) selectionHolder;
            // The UserEffect is rebuilt when the member list instance or the user id changes. It
            // receives paidBy, and runEffect is keyed on members.
            boolean effectChanged = composer.changedInstance(members) | composer.changed(userId);
            Object effectHolder = composer.rememberedValue();
            if (effectChanged || effectHolder == empty) {
                effectHolder = new UserEffect(members, userId, paidBy, null, (byte) 4);
                composer.updateRememberedValue(effectHolder);
            }
            EffectsKt.LaunchedEffect(members, (Function2) effectHolder, composer, 0);
            // participants keeps the order of members but only those in the selection. If members
            // are [a, b, c] and b is unchecked, participants is [a, c].
            ArrayList participants = new ArrayList<>();
            for (Object member : members) {
                String memberId = (String) member;
                if (((Set) selectedMembers.getValue()).contains(memberId)) {
                    participants.add(member);
                }
            }
            // With receipt items, the total is the sum of their cents; for example, items of 450
            // and 1299 give 1749. Without items, the typed text is parsed and the total is null
            // when parseCents rejects it. Later checks read a null total as 0.
            Integer total;
            if (!valueAsList(receiptItems).isEmpty()) {
                Iterator itemIterator = valueAsList(receiptItems).iterator();
                int sum = 0;
                while (itemIterator.hasNext()) {
                    sum += ((PaymentSummary) itemIterator.next()).amountCents;
                }
                total = sum;
            } else {
                total = parseCents((String) totalText.getValue());
            }
            // The camera launcher's callback captures the uri, scope, states, context,
            // participants and file. It is rebuilt when any of those instances changes, so it
            // always writes into the current state holders.
            ActivityResultContracts.TakePicture cameraContract = new ActivityResultContracts.TakePicture();
            boolean cameraChanged = composer.changedInstance(scope) | composer.changedInstance(context)
                    | composer.changedInstance(participants) | composer.changedInstance(file) | composer.changedInstance(uri);
            Object cameraCallback = composer.rememberedValue();
            if (cameraChanged || cameraCallback == empty) {
                cameraCallback = new ReceiptCallback(uri, scope, scanning, error, context, participants, receiptItems,
                        description, file);
                composer.updateRememberedValue(cameraCallback);
            }
            ManagedActivityResultLauncher cameraLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(cameraContract, (Function1) cameraCallback, composer, 0);
            // The gallery launcher mirrors the camera one but does not capture the uri. That is
            // why uri is missing from its change check.
            ActivityResultContracts.PickVisualMedia galleryContract = new ActivityResultContracts.PickVisualMedia();
            boolean galleryChanged = composer.changedInstance(scope) | composer.changedInstance(context)
                    | composer.changedInstance(participants) | composer.changedInstance(file);
            Object galleryCallback = composer.rememberedValue();
            if (galleryChanged || galleryCallback == empty) {
                galleryCallback = new PhotoLoadLambda(scope, scanning, error, context, participants, receiptItems,
                        description, file);
                composer.updateRememberedValue(galleryCallback);
            }
            ManagedActivityResultLauncher galleryLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(galleryContract, (Function1) galleryCallback, composer, 0);
            // A LinkedHashMap keeps participants in display order. The nested helpers only size it
            // from the participant count, with 10 used when the size is unknown.
            LinkedHashMap shares = new LinkedHashMap<>(
                    RangesKt.coerceAtLeast(MapsKt.mapCapacity(TaskUtils.sizeOrDefault(participants, 10)), 16));
            int participantCount = participants.size();
            int participantIndex = 0;
            SplitMode amountsMode;
            // amountsMode is reassigned on every pass so it is set when the loop breaks. It is
            // used again later, when the share field options are chosen.
            while (true) {
                amountsMode = SplitMode.AMOUNTS;
                if (participantIndex >= participantCount) {
                    break;
                }
                Object participant = participants.get(participantIndex);
                participantIndex++;
                String participantId = (String) participant;
                Object currentMode = splitMode.getValue();
                Integer share;
                // In AMOUNTS mode, a member's text is parsed as money into cents, with a missing
                // entry treated as empty text; for example, "12,50" becomes 1250.
                if ((SplitMode) currentMode == amountsMode) {
                    String rawAmount = (String) ((Map) shareInputs.getValue()).get(participantId);
                    if (rawAmount == null) {
                        rawAmount = "";
                    }
                    share = parseCents(rawAmount);
                } else {
                    // In the other modes, the text is trimmed and parsed as a whole number, such
                    // as a percent or a part count. A member with no entry gets a null share,
                    // which the sums below count as 0.
                    String rawShare = (String) ((Map) shareInputs.getValue()).get(participantId);
                    if (rawShare != null) {
                        String trimmed = StringsKt.trim(rawShare).toString();
                        if (trimmed != null) {
                            share = StringsKt.toIntOrNull(trimmed);
                        } else {
                            share = null;
                        }
                    } else {
                        share = null;
                    }
                }
                shares.put(participant, share);
            }
            // The validation message depends on the mode's ordinal. Ordinal 0 never produces one.
            // Ordinal 1 compares summed shares with the total in cents. Ordinal 2 compares them
            // with 100 percent. Ordinal 3 only requires a positive sum of parts.
            int ordinal = ((SplitMode) splitMode.getValue()).ordinal();
            String validationMessage;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        // For example, parts of 2, null and 1 sum to 3 and give no message. All
                        // null or zero parts sum to 0 and ask for everyone's parts.
                        int shareSum = 0;
                        for (Integer share : (Collection<Integer>) shares.values()) {
                            shareSum += share != null ? share.intValue() : 0;
                        }
                        if (shareSum <= 0) {
                            validationMessage = "Gib jeder Person ihre Anteile.";
                        } else {
                            validationMessage = null;
                        }
                    } else {
                        int percentSum = 0;
                        for (Integer share : (Collection<Integer>) shares.values()) {
                            percentSum += share != null ? share.intValue() : 0;
                        }
                        // For example, percents 60 and 30 leave 10 missing, giving "Es fehlen noch
                        // 10 %.". Percents 60 and 50 give -10, shown as "10 % zu viel.".
                        int missingPercent = 100 - percentSum;
                        Number difference = missingPercent;
                        if (missingPercent == 0) {
                            difference = null;
                        }
                        if (difference != null) {
                            int differenceValue = difference.intValue();
                            if (differenceValue > 0) {
                                validationMessage = Strings.surround(differenceValue, "Es fehlen noch ", " %.");
                            } else {
                                validationMessage = -differenceValue + " % zu viel.";
                            }
                        } else {
                            validationMessage = null;
                        }
                    }
                } else if (total != null) {
                    // For example, a total of 3000 with amounts 1000 and 1500 leaves 500 cents,
                    // formatted after "Es fehlen noch ". Amounts of 2000 and 1500 give -500,
                    // formatted before " zu viel.". When the total is null, no amount message is
                    // produced.
                    int totalCents = total.intValue();
                    int amountSum = 0;
                    for (Integer share : (Collection<Integer>) shares.values()) {
                        amountSum += share != null ? share.intValue() : 0;
                    }
                    int missingCents = totalCents - amountSum;
                    Number difference = missingCents;
                    if (missingCents == 0) {
                        difference = null;
                    }
                    if (difference != null) {
                        int differenceCents = difference.intValue();
                        if (differenceCents > 0) {
                            validationMessage = Strings.concat("Es fehlen noch ",
                                    DashboardContent.formatEuroCents(differenceCents), ".");
                        } else {
                            validationMessage = DashboardContent.formatEuroCents(-differenceCents).concat(" zu viel.");
                        }
                    } else {
                        validationMessage = null;
                    }
                } else {
                    validationMessage = null;
                }
            } else {
                validationMessage = null;
            }
            // assigned is the set of people who carry a cost. With receipt items, it is the union
            // of every item's participants; otherwise it is the selected participants.
            Set assigned;
            if (!valueAsList(receiptItems).isEmpty()) {
                Iterable items = valueAsList(receiptItems);
                ArrayList itemParticipants = new ArrayList<>();
                for (PaymentSummary item : (Iterable<PaymentSummary>) items) {
                    CollectionsKt.addAll(itemParticipants, (Iterable) item.participantIds);
                }
                assigned = CollectionsKt.toSet(itemParticipants);
            } else {
                assigned = CollectionsKt.toSet(participants);
            }
            // The labeled block lets each failing check leave through break check with canSave
            // set, instead of nesting the final payer test deeper.
            boolean canSave;
            check: {
                // Saving needs all of the following: no save or scan in progress, a non-null
                // result from Strings.nonBlankOrNull for the description, a total above
                // 0, at least one assigned person, and either receipt items or no validation
                // message. The validation message is ignored once items exist.
                if (!(Boolean) saving.getValue() && !(Boolean) scanning.getValue()
                        && Strings.nonBlankOrNull((String) description.getValue()) != null
                        && (total != null ? total.intValue() : 0) > 0 && !((Collection) assigned).isEmpty()
                        && (!valueAsList(receiptItems).isEmpty() || validationMessage == null)) {
                    List items = valueAsList(receiptItems);
                    // Every receipt item needs at least one participant.
                    itemsChecked: {
                        if (items == null || !items.isEmpty()) {
                            Iterator itemIterator = items.iterator();
                            // The loop leaves through break itemsChecked only after every item has
                            // shown a non-empty participant set. Meeting an item whose set is
                            // empty ends the loop early and falls through to canSave = false.
                            do {
                                if (!itemIterator.hasNext()) {
                                    break itemsChecked;
                                }
                            } while (!((Collection) ((PaymentSummary) itemIterator.next()).participantIds).isEmpty());
                            canSave = false;
                            break check;
                        }
                    }
                    // A lone assigned person who is also the payer owes nothing, so that case
                    // cannot be saved. For example, assigned {u1} with payer u1 gives false, while
                    // assigned {u2} with payer u1 gives true.
                    if (assigned.size() > 1
                            || !Intrinsics.areEqual(CollectionsKt.singleOrNull((Iterable) assigned), (String) paidBy.getValue())) {
                        canSave = true;
                    } else {
                        canSave = false;
                    }
                } else {
                    canSave = false;
                }
            }
            // From here on, every layout node follows the same sequence: build the measure policy,
            // take the key hash and locals, materialize the modifier, create or reuse the node,
            // then set policy, locals, hash and modifier. The matching endNode calls must close
            // nodes in reverse order.
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier screenModifier = SizeKt.fillMaxSize(emptyModifier);
            SharedPreferences colorPrefs = ThemeColors.prefs;
            // The root column fills the screen over the secondary color, and then gets padding for
            // the system bars and the IME. Padding is applied after the background, so the
            // background sits inside the padded area.
            Modifier rootModifier = WindowInsetsPadding_androidKt.imePadding(
                    WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundKt.background(ThemeColors.getSecondaryColor(), screenModifier)));
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            // On the first composition the composer inserts a new node; on later runs the node
            // already in that position is reused.
            boolean insertRoot = ComposeEmitter.startNode(ComposeUiNode.Companion, composer);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (insertRoot) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rootPolicy);
            Updater.set(setLocals, composer, rootLocals);
            ComposeEmitter.setCompositeKeyHash(rootHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rootMaterialized);
            // The header is the first child of the root column. The scrollable content column
            // follows it, and the save button comes after that.
            Headers.screenHeader("Ausgabe", null, composer, 6, 2);
            // The content column scrolls vertically, takes the remaining weight, has 14 of
            // horizontal padding and 12 at the bottom, and spaces its children 14 apart.
            Modifier contentModifier = PaddingKt.padding$default(PaddingKt.padding$default(
                    ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState(composer)),
                    14.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(
                    new Arrangement.SpacedAligned(14.0F, true, new ErrorReporter((byte) 2)), start, composer, 6);
            int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, contentPolicy);
            Updater.set(setLocals, composer, contentLocals);
            ComposeEmitter.setCompositeKeyHash(contentHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, contentMaterialized);
            // This column groups the description field with either the read-only total or the
            // editable total field.
            Modifier amountModifier = SettingsWidgets.card(emptyModifier, 0.0F, 3);
            MeasurePolicy amountPolicy = ColumnKt.columnMeasurePolicy(
                    new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), start, composer, 6);
            int amountHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap amountLocals = composer.getCurrentCompositionLocalMap();
            Modifier amountMaterialized = ComposedModifierKt.materializeModifier(composer, amountModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, amountPolicy);
            Updater.set(setLocals, composer, amountLocals);
            ComposeEmitter.setCompositeKeyHash(amountHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, amountMaterialized);
            String descriptionText = (String) description.getValue();
            KeyboardOptions descriptionOptions = new KeyboardOptions(3, 0, 0, 126);
            Shape descriptionShape = RoundedCornerShapeKt.RoundedCornerShape(16.0F);
            Modifier descriptionModifier = SizeKt.fillMaxWidth(emptyModifier);
            // The description callback captures only the description state holder, so it is
            // created once and never rebuilt.
            Object descriptionCallback = composer.rememberedValue();
            if (descriptionCallback == empty) {
                descriptionCallback = new StateSetter(description, (byte) 8);
                composer.updateRememberedValue(descriptionCallback);
            }
            TextFieldKt.OutlinedTextField(descriptionText, (Function1) descriptionCallback, descriptionModifier, false, null,
                    ComposableSingletons.DESCRIPTION_PLACEHOLDER, null, null, descriptionOptions, null, true, 0, 0,
                    descriptionShape, null, composer, 12583344, 12779520, 6127480);
            // With receipt items, the total is shown as formatted read-only text, since it is
            // derived from the items. Without items, an editable field bound to totalText is shown
            // instead.
            if (!valueAsList(receiptItems).isEmpty()) {
                composer.startReplaceableGroup(834505145);
                String totalLabel = DashboardContent.formatEuroCents(total != null ? total.intValue() : 0);
                long totalSize = TextUnitKt.getSp(26);
                FontWeight totalWeight = FontWeight.Companion.getBold();
                TextKt.Text(totalLabel, null, ThemeColors.getBaseColor(), totalSize, totalWeight, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(834628618);
                String totalInput = (String) totalText.getValue();
                TextStyle totalStyle = new TextStyle(0L, TextUnitKt.getSp(26), FontWeight.Companion.getBold(), 0L, 0, 0, 0L,
                        16777209);
                KeyboardOptions totalOptions = new KeyboardOptions(0, 9, 0, 123);
                Shape totalShape = RoundedCornerShapeKt.RoundedCornerShape(16.0F);
                Modifier totalModifier = SizeKt.fillMaxWidth(emptyModifier);
                // Like the description callback, this one is stored once because it only writes
                // into totalText.
                Object totalCallback = composer.rememberedValue();
                if (totalCallback == empty) {
                    totalCallback = new StateSetter(totalText, (byte) 9);
                    composer.updateRememberedValue(totalCallback);
                }
                TextFieldKt.OutlinedTextField(totalInput, (Function1) totalCallback, totalModifier, false, totalStyle,
                        ComposableSingletons.AMOUNT_PLACEHOLDER, ComposableSingletons.AMOUNT_SUFFIX, null, totalOptions, null,
                        true, 0, 0, totalShape, null, composer, 12779952, 12779568, 6125400);
                composer.endReplaceableGroup();
            }
            // Closes the amount column opened above. The following section is a sibling inside the
            // content column.
            composer.endNode();
            Modifier sectionModifier = SettingsWidgets.card(emptyModifier, 0.0F, 3);
            MeasurePolicy sectionPolicy = ColumnKt.columnMeasurePolicy(
                    new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), start, composer, 6);
            int sectionHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap sectionLocals = composer.getCurrentCompositionLocalMap();
            Modifier sectionMaterialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, sectionPolicy);
            Updater.set(setLocals, composer, sectionLocals);
            ComposeEmitter.setCompositeKeyHash(sectionHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, sectionMaterialized);
            long sharedLabelSize = TextUnitKt.getSp(13);
            FontWeight sharedLabelWeight = FontWeight.Companion.getSemiBold();
            TextKt.Text("Geteilt mit", null, ThemeColors.getOutlineColor(), sharedLabelSize, sharedLabelWeight, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            // The group chips sit in a horizontally scrolling row, so any number of groups fits
            // without wrapping.
            Modifier groupRowModifier = ScrollKt.horizontalScroll(emptyModifier,
                    ScrollKt.rememberScrollState(composer));
            MeasurePolicy groupRowPolicy = RowKt.rowMeasurePolicy(
                    new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), top, composer, 6);
            int groupRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap groupRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier groupRowMaterialized = ComposedModifierKt.materializeModifier(composer, groupRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, groupRowPolicy);
            Updater.set(setLocals, composer, groupRowLocals);
            ComposeEmitter.setCompositeKeyHash(groupRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, groupRowMaterialized);
            // The replaceable group around the loop keeps the chip slots together, so a change in
            // group count does not shift the slots read after the loop.
            composer.startReplaceableGroup(686842194);
            int groupCount = groups.size();
            int groupIndex = 0;
            while (groupIndex < groupCount) {
                Object groupObject = groups.get(groupIndex);
                groupIndex++;
                CacheEntry group = (CacheEntry) groupObject;
                String groupLabel = group.label();
                boolean groupSelected = Intrinsics.areEqual(group.id, (String) groupId.getValue());
                // Each chip's callback is rebuilt only when its CacheEntry instance changes. The
                // callback receives the groupId holder, and the selected state of each chip is
                // computed by comparing ids.
                boolean groupChanged = composer.changedInstance(group);
                Object groupCallback = composer.rememberedValue();
                if (groupChanged || groupCallback == empty) {
                    groupCallback = new GroupChipLambda(group, groupId, (byte) 4);
                    composer.updateRememberedValue(groupCallback);
                }
                PollUi.chip(groupLabel, groupSelected, (Function0) groupCallback, composer, 0);
            }
            composer.endReplaceableGroup();
            // The "Ohne Gruppe" chip is selected exactly when groupId holds null. Its remembered
            // StateResetLambda is handed the groupId holder.
            boolean noGroup = (String) groupId.getValue() == null;
            Object noGroupCallback = composer.rememberedValue();
            if (noGroupCallback == empty) {
                noGroupCallback = new StateResetLambda(groupId, (byte) 22);
                composer.updateRememberedValue(noGroupCallback);
            }
            PollUi.chip("Ohne Gruppe", noGroup, (Function0) noGroupCallback, composer, 390);
            // Closes the group chip row; the payer label and payer row follow in the same section
            // column.
            composer.endNode();
            long payerLabelSize = TextUnitKt.getSp(13);
            FontWeight payerLabelWeight = FontWeight.Companion.getSemiBold();
            SharedPreferences payerPrefs = ThemeColors.prefs;
            TextKt.Text("Bezahlt hat", null, ThemeColors.getOutlineColor(), payerLabelSize, payerLabelWeight, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            Modifier payerRowModifier = ScrollKt.horizontalScroll(emptyModifier,
                    ScrollKt.rememberScrollState(composer));
            MeasurePolicy payerRowPolicy = RowKt.rowMeasurePolicy(
                    new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), top, composer, 6);
            int payerRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap payerRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier payerRowMaterialized = ComposedModifierKt.materializeModifier(composer, payerRowModifier);
            if (ComposeEmitter.startNode(ComposeUiNode.Companion, composer)) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, payerRowPolicy);
            Updater.set(setLocals, composer, payerRowLocals);
            ComposeEmitter.setCompositeKeyHash(payerRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, payerRowMaterialized);
            // Payer chips cover every member, not only the selected participants, so someone who
            // is unchecked can still be the payer.
            composer.startReplaceableGroup(140946595);
            Iterator memberIterator = members.iterator();
            while (true) {
                boolean hasNext = memberIterator.hasNext();
                // The label is reset to "Ich" on every pass and replaced with the cached display
                // name for anyone other than the current user.
                String payerLabel = "Ich";
                if (!hasNext) {
                    break;
                }
                String memberId = (String) memberIterator.next();
                if (!Intrinsics.areEqual(memberId, userId)) {
                    AppCache payerCache = AppCache.INSTANCE;
                    payerLabel = AppCache.getContactName(memberId);
                }
                boolean isPayer = Intrinsics.areEqual(memberId, (String) paidBy.getValue());
                // The payer callback is rebuilt when the member id in this slot changes. It
                // receives the paidBy holder.
                boolean memberChanged = composer.changed(memberId);
                Object payerCallback = composer.rememberedValue();
                if (memberChanged || payerCallback == empty) {
                    payerCallback = new PersonChipLambda(memberId, paidBy, (byte) 3);
                    composer.updateRememberedValue(payerCallback);
                }
                PollUi.chip(payerLabel, isPayer, (Function0) payerCallback, composer, 0);
            }
            composer.endReplaceableGroup();
            // The two endNode calls close the payer row and then the section column.
            composer.endNode();
            composer.endNode();
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The receipt row shows a status label and one button, with a weighted label taking
            // the free width.
            composer.startReplaceableGroup(769322372);
            Modifier receiptRowModifier = SettingsWidgets.card(emptyModifier, 12.0F, 2);
            MeasurePolicy receiptRowPolicy = RowKt.rowMeasurePolicy(
                    new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
            int receiptRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap receiptRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier receiptRowMaterialized = ComposedModifierKt.materializeModifier(composer, receiptRowModifier);
            if (ComposeEmitter.startNode(ComposeUiNode.Companion, composer)) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, receiptRowPolicy);
            Updater.set(setLocals, composer, receiptRowLocals);
            ComposeEmitter.setCompositeKeyHash(receiptRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, receiptRowMaterialized);
            // The label has three cases: while scanning it shows a reading message; with items it
            // shows the item count, for example "3 Posten vom Kassenzettel" for three items;
            // otherwise it shows the plain receipt label.
            String receiptLabel = ((Boolean) scanning.getValue()).booleanValue() ? "\ud83e\uddfe  Liest den Kassenzettel \u2026"
                    : !valueAsList(receiptItems).isEmpty()
                            ? Strings.surround(valueAsList(receiptItems).size(), "\ud83e\uddfe  ", " Posten vom Kassenzettel")
                            : "\ud83e\uddfe  Kassenzettel";
            long receiptLabelSize = TextUnitKt.getSp(16);
            SharedPreferences receiptPrefs = ThemeColors.prefs;
            long receiptLabelColor = ThemeColors.getBaseColor();
            TextKt.Text(receiptLabel, new LayoutWeightElement(1.0F, true), receiptLabelColor, receiptLabelSize, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            // With items, the row offers a clear button whose remembered callback is handed the
            // receiptItems holder. Without items, it offers the scan button.
            if (!valueAsList(receiptItems).isEmpty()) {
                composer.startReplaceableGroup(1755446863);
                Object clearCallback = composer.rememberedValue();
                if (clearCallback == empty) {
                    clearCallback = new StateResetLambda(receiptItems, (byte) 23);
                    composer.updateRememberedValue(clearCallback);
                }
                ButtonKt.TextButton((Function0) clearCallback, null, false, null, null, null,
                        ComposableSingletons.CLEAR_RECEIPT_LABEL, composer, 805306374, 510);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1415613252);
                // The scan button is disabled while a scan runs. Its callback is handed the
                // showSourceDialog holder, and that flag shows the source dialog at the end of the
                // method.
                boolean scanEnabled = !(Boolean) scanning.getValue();
                Object scanCallback = composer.rememberedValue();
                if (scanCallback == empty) {
                    scanCallback = new StateResetLambda(showSourceDialog, (byte) 24);
                    composer.updateRememberedValue(scanCallback);
                }
                ButtonKt.TextButton((Function0) scanCallback, null, scanEnabled, null, null, null,
                        ComposableSingletons.SCAN_RECEIPT_LABEL, composer, 805306374, 506);
                composer.endReplaceableGroup();
            }
            // Closes the receipt row and its replaceable group before the optional item list.
            composer.endNode();
            composer.endReplaceableGroup();
            // The item list appears only when receipt items exist. Each item gets a column with a
            // row for name, amount and remove mark, a row of participant chips, and a hint line
            // when nobody is assigned.
            if (!valueAsList(receiptItems).isEmpty()) {
                composer.startReplaceableGroup(-667893321);
                Modifier itemsModifier = SettingsWidgets.card(emptyModifier, 0.0F, 3);
                MeasurePolicy itemsPolicy = ColumnKt.columnMeasurePolicy(
                        new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), start, composer, 6);
                int itemsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemsLocals = composer.getCurrentCompositionLocalMap();
                Modifier itemsMaterialized = ComposedModifierKt.materializeModifier(composer, itemsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, itemsPolicy);
                Updater.set(setLocals, composer, itemsLocals);
                ComposeEmitter.setCompositeKeyHash(itemsHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, itemsMaterialized);
                composer.startReplaceableGroup(-582728655);
                Iterator receiptIterator = valueAsList(receiptItems).iterator();
                int itemIndex = 0;
                while (receiptIterator.hasNext()) {
                    Object itemObject = receiptIterator.next();
                    int nextItemIndex = itemIndex + 1;
                    // An index below 0 can only come from int overflow on an enormous list. In
                    // that case the helper throws before the row is emitted.
                    if (itemIndex < 0) {
                        TaskUtils.throwIndexOverflow();
                        throw null;
                    }
                    PaymentSummary item = (PaymentSummary) itemObject;
                    MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(
                            new Arrangement.SpacedAligned(6.0F, true, new ErrorReporter((byte) 2)), start, composer, 6);
                    int itemHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                    Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    if (ComposeEmitter.startNode(ComposeUiNode.Companion, composer)) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, itemPolicy);
                    Updater.set(setLocals, composer, itemLocals);
                    ComposeEmitter.setCompositeKeyHash(itemHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, itemMaterialized);
                    MeasurePolicy itemRowPolicy = RowKt.rowMeasurePolicy(
                            new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
                    int itemRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap itemRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier itemRowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, itemRowPolicy);
                    Updater.set(setLocals, composer, itemRowLocals);
                    ComposeEmitter.setCompositeKeyHash(itemRowHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, itemRowMaterialized);
                    String itemName = item.name;
                    Set itemParticipants = item.participantIds;
                    long itemNameSize = TextUnitKt.getSp(16);
                    FontWeight itemNameWeight = FontWeight.Companion.getMedium();
                    SharedPreferences itemPrefs = ThemeColors.prefs;
                    long itemNameColor = ThemeColors.getBaseColor();
                    TextKt.Text(itemName, new LayoutWeightElement(1.0F, true), itemNameColor, itemNameSize, itemNameWeight,
                            0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
                    String itemAmount = DashboardContent.formatEuroCents(item.amountCents);
                    long itemAmountSize = TextUnitKt.getSp(16);
                    FontWeight itemAmountWeight = FontWeight.Companion.getSemiBold();
                    TextKt.Text(itemAmount, null, ThemeColors.getBaseColor(), itemAmountSize, itemAmountWeight, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    long removeSize = TextUnitKt.getSp(14);
                    long removeColor = ThemeColors.getSecondaryColor();
                    Modifier removeClip = ClipKt.clip(emptyModifier, RoundedCornerShapeKt.getCircleShape());
                    // The remove callback is keyed on the item index. After an item is removed,
                    // the rows that move up get callbacks for their new positions.
                    boolean indexChanged = composer.changed(itemIndex);
                    Object removeCallback = composer.rememberedValue();
                    if (indexChanged || removeCallback == empty) {
                        removeCallback = new RemoveItemLambda(receiptItems, itemIndex);
                        composer.updateRememberedValue(removeCallback);
                    }
                    Modifier removeModifier = PaddingKt.padding(
                            ClickableKt.clickable$default(removeClip, false, null, (Function0) removeCallback, 15), 6.0F);
                    TextKt.Text("\u2715", removeModifier, removeColor, removeSize, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24582, 0, 262120);
                    composer.endNode();
                    Modifier chipRowModifier = ScrollKt.horizontalScroll(emptyModifier,
                            ScrollKt.rememberScrollState(composer));
                    MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(
                            new Arrangement.SpacedAligned(6.0F, true, new ErrorReporter((byte) 2)), top, composer, 6);
                    int chipRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap chipRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier chipRowMaterialized = ComposedModifierKt.materializeModifier(composer, chipRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, chipRowPolicy);
                    Updater.set(setLocals, composer, chipRowLocals);
                    ComposeEmitter.setCompositeKeyHash(chipRowHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, chipRowMaterialized);
                    composer.startReplaceableGroup(-1458320503);
                    // Item chips list only the currently selected participants. Each chip's state
                    // comes from whether the item's own participant set contains that id.
                    int chipCount = participants.size();
                    int chipIndex = 0;
                    while (chipIndex < chipCount) {
                        Object chipObject = participants.get(chipIndex);
                        chipIndex++;
                        String participantId = (String) chipObject;
                        boolean assignedToItem = itemParticipants.contains(participantId);
                        String chipLabel;
                        if (Intrinsics.areEqual(participantId, userId)) {
                            chipLabel = "Ich";
                        } else {
                            AppCache chipCache = AppCache.INSTANCE;
                            chipLabel = AppCache.getContactName(participantId);
                        }
                        // The callback is rebuilt when the index, the assigned flag or the id
                        // changes. A rebuilt callback holds the current assigned flag for its item
                        // and person.
                        boolean chipChanged = composer.changed(itemIndex) | composer.changed(assignedToItem)
                                | composer.changed(participantId);
                        Object chipCallback = composer.rememberedValue();
                        if (chipChanged || chipCallback == empty) {
                            chipCallback = new ItemParticipantLambda(receiptItems, itemIndex, assignedToItem, participantId);
                            composer.updateRememberedValue(chipCallback);
                        }
                        PollUi.chip(chipLabel, assignedToItem, (Function0) chipCallback, composer, 0);
                    }
                    composer.endReplaceableGroup();
                    composer.endNode();
                    // The hint appears exactly when this item's participant set is empty. That is
                    // the same condition that makes canSave false.
                    if (itemParticipants.isEmpty()) {
                        composer.startReplaceableGroup(-1528224410);
                        TextKt.Text("Wer hatte das?", null, -10343930516209664L, TextUnitKt.getSp(13), null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    } else {
                        composer.startReplaceableGroup(-1528173477);
                    }
                    composer.endReplaceableGroup();
                    composer.endNode();
                    // itemIndex advances only after the row is finished, so callbacks built in
                    // this pass use the index of the item being drawn.
                    itemIndex = nextItemIndex;
                }
                composer.endReplaceableGroup();
                long noticeSize = TextUnitKt.getSp(12);
                SharedPreferences noticePrefs = ThemeColors.prefs;
                // Only shown while receipt items are present, as the last child of the item
                // column.
                TextKt.Text("OpenAI hat die Posten gelesen. Das Foto ist nicht gespeichert.", null,
                        ThemeColors.getOutlineColor(), noticeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24582, 0, 262122);
                // Closes the item column and its group. The empty else group keeps the keys
                // distinct when there are no items.
                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(771740713);
                composer.endReplaceableGroup();
            }
            // The split section lists mode chips (only without receipt items), then a row per
            // member, then the validation message.
            Modifier splitModifier = SettingsWidgets.card(emptyModifier, 0.0F, 3);
            MeasurePolicy splitPolicy = ColumnKt.columnMeasurePolicy(
                    new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), start, composer, 6);
            int splitHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap splitLocals = composer.getCurrentCompositionLocalMap();
            Modifier splitMaterialized = ComposedModifierKt.materializeModifier(composer, splitModifier);
            if (ComposeEmitter.startNode(ComposeUiNode.Companion, composer)) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, splitPolicy);
            Updater.set(setLocals, composer, splitLocals);
            ComposeEmitter.setCompositeKeyHash(splitHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, splitMaterialized);
            State shareInputsState;
            if (valueAsList(receiptItems).isEmpty()) {
                composer.startReplaceableGroup(1823942554);
                Modifier modeRowModifier = ScrollKt.horizontalScroll(emptyModifier,
                        ScrollKt.rememberScrollState(composer));
                MeasurePolicy modeRowPolicy = RowKt.rowMeasurePolicy(
                        new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), top, composer, 6);
                int modeRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap modeRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier modeRowMaterialized = ComposedModifierKt.materializeModifier(composer, modeRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, modeRowPolicy);
                Updater.set(setLocals, composer, modeRowLocals);
                ComposeEmitter.setCompositeKeyHash(modeRowHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, modeRowMaterialized);
                composer.startReplaceableGroup(1292557977);
                // One chip per SplitMode entry, in enum order. The chip for the current mode is
                // shown as selected.
                Iterator modeIterator = SplitMode.getEntries().iterator();
                while (true) {
                    Iterator entries = (Iterator) modeIterator;
                    if (!entries.hasNext()) {
                        break;
                    }
                    SplitMode mode = (SplitMode) entries.next();
                    String modeLabel = mode.label;
                    boolean isCurrentMode = mode == (SplitMode) splitMode.getValue();
                    boolean modeChanged = composer.changed(mode.ordinal());
                    Object modeCallback = composer.rememberedValue();
                    if (modeChanged || modeCallback == empty) {
                        // A mode chip's callback captures both splitMode and shareInputs, and is
                        // rebuilt only when the ordinal in this slot changes.
                        modeCallback = new CombinedLambda(mode, splitMode, shareInputs, (byte) 18);
                        composer.updateRememberedValue(modeCallback);
                    }
                    PollUi.chip(modeLabel, isCurrentMode, (Function0) modeCallback, composer, 0);
                }
                // shareInputsState is assigned in both branches so the member rows below can read
                // it whether or not the mode row was shown.
                shareInputsState = shareInputs;
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                shareInputsState = shareInputs;
                composer.startReplaceableGroup(707877851);
                composer.endReplaceableGroup();
            }
            // A row is drawn for every member, selected or not. Clicking anywhere on the rounded
            // row toggles that member in the selection.
            composer.startReplaceableGroup(1823952612);
            for (String memberId : (Iterable<String>) members) {
                boolean selected = ((Set) selectedMembers.getValue()).contains(memberId);
                Modifier memberClip = ClipKt.clip(SizeKt.fillMaxWidth(emptyModifier), RoundedCornerShapeKt.RoundedCornerShape(14.0F));
                // The callback is rebuilt when the selected flag flips, so each toggle starts from
                // the member's current state.
                boolean toggleChanged = composer.changed(selectedMembers) | composer.changed(selected)
                        | composer.changed(memberId);
                Object toggleCallback = composer.rememberedValue();
                if (toggleChanged || toggleCallback == empty) {
                    toggleCallback = new ParticipantToggleLambda(selected, memberId, selectedMembers, (byte) 0);
                    composer.updateRememberedValue(toggleCallback);
                }
                Modifier memberRowModifier = PaddingKt.padding$default(
                        ClickableKt.clickable$default(memberClip, false, null, (Function0) toggleCallback, 15), 0.0F, 4.0F, 1);
                MeasurePolicy memberRowPolicy = RowKt.rowMeasurePolicy(
                        new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
                int memberRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap memberRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier memberRowMaterialized = ComposedModifierKt.materializeModifier(composer, memberRowModifier);
                if (ComposeEmitter.startNode(ComposeUiNode.Companion, composer)) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, memberRowPolicy);
                Updater.set(setLocals, composer, memberRowLocals);
                ComposeEmitter.setCompositeKeyHash(memberRowHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, memberRowMaterialized);
                Modifier checkClip = ClipKt.clip(SizeKt.size(emptyModifier, 24.0F), RoundedCornerShapeKt.getCircleShape());
                SharedPreferences checkPrefs = ThemeColors.prefs;
                long checkColor;
                // The check circle is filled with the primary color when the member is selected,
                // and a faint tint of the base color otherwise. The check mark is drawn only for
                // selected members.
                if (selected) {
                    checkColor = ThemeColors.getPrimaryColor();
                } else {
                    checkColor = Color.copy(0.08F, ThemeColors.getBaseColor());
                }
                Modifier checkModifier = BackgroundKt.background(checkColor, checkClip);
                MeasurePolicy checkPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int checkHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap checkLocals = composer.getCurrentCompositionLocalMap();
                Modifier checkMaterialized = ComposedModifierKt.materializeModifier(composer, checkModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, checkPolicy);
                Updater.set(setLocals, composer, checkLocals);
                ComposeEmitter.setCompositeKeyHash(checkHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, checkMaterialized);
                if (selected) {
                    composer.startReplaceableGroup(474773254);
                    TextKt.Text("\u2713", null, -4294967296L, TextUnitKt.getSp(13), FontWeight.Companion.getBold(), 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                } else {
                    composer.startReplaceableGroup(474849173);
                }
                composer.endReplaceableGroup();
                composer.endNode();
                PollUi.avatar(memberId, 32.0F, null, composer, 48, 4);
                String memberLabel;
                if (Intrinsics.areEqual(memberId, userId)) {
                    memberLabel = "Ich";
                } else {
                    AppCache memberCache = AppCache.INSTANCE;
                    memberLabel = AppCache.getContactName(memberId);
                }
                long memberLabelSize = TextUnitKt.getSp(16);
                long memberLabelColor = ThemeColors.getBaseColor();
                TextKt.Text(memberLabel, new LayoutWeightElement(1.0F, true), memberLabelColor, memberLabelSize, null, 0L,
                        null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245736);
                // A share field is shown only for selected members, without receipt items, and in
                // a mode other than EQUAL. Its current text comes from shareInputs for that
                // member.
                if (selected && valueAsList(receiptItems).isEmpty() && (SplitMode) splitMode.getValue() != equalMode) {
                    composer.startReplaceableGroup(459508861);
                    String shareText = (String) ((Map) shareInputsState.getValue()).get(memberId);
                    if (shareText == null) {
                        shareText = "";
                    }
                    // The layout options differ between AMOUNTS mode and the other modes, so money
                    // and whole-number entries get different TextLayoutOptions values.
                    KeyboardOptions shareOptions = new KeyboardOptions(0,
                            (SplitMode) splitMode.getValue() == amountsMode ? 9 : 3, 0, 123);
                    Shape shareShape = RoundedCornerShapeKt.RoundedCornerShape(14.0F);
                    Modifier shareModifier = SizeKt.width(emptyModifier, 120.0F);
                    boolean shareChanged = composer.changed(memberId);
                    Object shareCallback = composer.rememberedValue();
                    if (shareChanged || shareCallback == empty) {
                        // The share callback receives shareInputs and splitMode. It is rebuilt
                        // only when the member id in this slot changes, so editing the text keeps
                        // the same callback.
                        shareCallback = new ShareInputLambda(memberId, shareInputsState, splitMode, (byte) 21);
                        composer.updateRememberedValue(shareCallback);
                    }
                    Function1 onShareChange = (Function1) shareCallback;
                    ComposableLambda shareSuffix = ComposableLambdaKt.rememberComposableLambda(-865779856, true,
                            new ComposableBlock(splitMode, (byte) 15), composer, 0);
                    ComposableLambda sharePlaceholder = ComposableSingletons.SHARE_PLACEHOLDER;
                    TextFieldKt.OutlinedTextField(shareText, onShareChange, shareModifier, false, null, sharePlaceholder, shareSuffix,
                            null, shareOptions, null, true, 0, 0, shareShape, null, composer, 12583296, 12582960, 6125432);
                    composer.endReplaceableGroup();
                } else if (selected && valueAsList(receiptItems).isEmpty() && total != null && total.intValue() > 0) {
                    composer.startReplaceableGroup(460230634);
                    // In EQUAL mode with a positive total, each selected member sees the integer
                    // division of the total. For example, 1000 cents among 3 shows 333 for each,
                    // and the remaining cent is not displayed. participants has at least this
                    // member, so the divisor is never 0.
                    String equalShare = DashboardContent.formatEuroCents(total.intValue() / participants.size());
                    long equalShareSize = TextUnitKt.getSp(14);
                    TextKt.Text(equalShare, null, ThemeColors.getOutlineColor(), equalShareSize, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(460322735);
                    composer.endReplaceableGroup();
                }
                composer.endNode();
            }
            composer.endReplaceableGroup();
            // The validation message is shown only without receipt items, which matches the way
            // canSave ignores it once items exist.
            if (valueAsList(receiptItems).isEmpty()) {
                composer.startReplaceableGroup(1824010552);
                if (validationMessage == null) {
                    composer.startReplaceableGroup(709752265);
                } else {
                    composer.startReplaceableGroup(709752266);
                    TextKt.Text(validationMessage, null, -10343930516209664L, TextUnitKt.getSp(14),
                            FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                }
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(709830107);
            }
            composer.endReplaceableGroup();
            composer.endNode();
            // The error line is a sibling of the split section inside the content column, and is
            // shown only when the error state is non-null.
            String errorText = valueAsString(error);
            if (errorText == null) {
                composer.startReplaceableGroup(774097084);
            } else {
                composer.startReplaceableGroup(774097085);
                String warning = "\u26a0\ufe0f  ".concat(errorText);
                long warningSize = TextUnitKt.getSp(14);
                SharedPreferences warningPrefs = ThemeColors.prefs;
                long warningColor = ThemeColors.getBaseColor();
                TextKt.Text(warning, PaddingKt.padding$default(emptyModifier, 6.0F, 0.0F, 2), warningColor,
                        warningSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
            }
            composer.endReplaceableGroup();
            // Closes the content column, so the save button is laid out below the scrolling area
            // in the root column.
            composer.endNode();
            Modifier saveModifier = PaddingKt.padding(SizeKt.fillMaxWidth(emptyModifier), 14.0F);
            // The save callback is rebuilt when the scope, request id, total, participants or
            // computed shares change. The state holders it also receives are read when it runs.
            boolean saveChanged = composer.changedInstance(scope) | composer.changed(requestId) | composer.changed(total)
                    | composer.changedInstance(participants) | composer.changedInstance(shares);
            Object saveCallback = composer.rememberedValue();
            if (saveChanged || saveCallback == empty) {
                saveCallback = new SaveExpenseLambda(scope, saving, error, requestId, total, participants, description, paidBy,
                        groupId, receiptItems, splitMode, shares);
                composer.updateRememberedValue(saveCallback);
            }
            // The button's enabled flag is canSave. Its content lambda is remembered and receives
            // the saving state.
            ButtonKt.Button((Function0) saveCallback, saveModifier, canSave, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(90177683, true, new SaveButtonContent(saving, (byte) 10), composer, 0),
                    composer, 805306416, 504);
            composer.endNode();
            // The source dialog offers the camera launcher together with the file uri, and the
            // gallery launcher. Dismissing it uses a remembered StateResetLambda on the same flag.
            if (valueAsBoolean(showSourceDialog)) {
                composer.startReplaceableGroup(-776647432);
                Object dismissCallback = composer.rememberedValue();
                if (dismissCallback == empty) {
                    dismissCallback = new StateResetLambda(showSourceDialog, (byte) 29);
                    composer.updateRememberedValue(dismissCallback);
                }
                AndroidAlertDialog_androidKt.AlertDialog((Function0) dismissCallback,
                        ComposableLambdaKt.rememberComposableLambda(-959015497, true,
                                new ReceiptSourceButtons(cameraLauncher, uri, showSourceDialog, error, (byte) 12), composer, 0),
                        null,
                        ComposableLambdaKt.rememberComposableLambda(1469243125, true,
                                new DialogButtonLambda(galleryLauncher, showSourceDialog, (byte) 26), composer, 0),
                        ComposableSingletons.RECEIPT_DIALOG_TITLE, ComposableSingletons.RECEIPT_DIALOG_TEXT, null, 0L, 0L, 0L,
                        0L, null, composer, 1772598, 16276);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-775820011);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a block built from input and changed with the restart scope, so the composer
        // can run this screen again by itself.
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ReceiptScreenBlock(input, changed, (byte) 1));
        }
    }

    /**
     * Unchecked cast of the state's value. A value of another type fails with ClassCastException
     * at the call site.
     */
    public static final String valueAsString(MutableState value) {
        return (String) value.getValue();
    }

    /**
     * Used wherever the receipt item list is read. Callers rely on the state always holding a List
     * and never null.
     */
    public static final List valueAsList(MutableState value) {
        return (List) value.getValue();
    }

    /**
     * Unboxes the state's value. A null value would throw NullPointerException, so the holders
     * read through this must start as Boolean.FALSE, as showSourceDialog does.
     */
    public static final boolean valueAsBoolean(MutableState value) {
        return (Boolean) value.getValue();
    }

    /**
     * Composes the expenses screen, either for one group when groupId is non-null or with friends,
     * groups and activity tabs otherwise. It reads one snapshot from MoneyRepository, filters
     * balances and expenses by group, and delegates rows to BalanceList and ExpenseList. It then
     * adds a button and two optional dialogs driven by the settleTarget and selectedExpense
     * states.
     */
    public static final void ExpensesScreen(String groupId, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment start = Alignment.Companion.getStart();
        composer.startRestartGroup(1615037793);
        // Bit 4 means the groupId slot changed and bit 2 means it stayed the same. Later, (dirty &
        // 0xe) == 4 reuses this to rebuild the add callback.
        int dirty = changed | (composer.changed(groupId) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // With no keys, the saveable tab value is restored purely by its position in the
            // composition, and InitialTabLambda only supplies the first value.
            Object[] saveKeys = new Object[0];
            Object tabFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tabFactory == empty) {
                tabFactory = new InitialTabLambda((byte) 29, false);
                composer.updateRememberedValue(tabFactory);
            }
            MutableState selectedTab = (MutableState) RememberSaveableKt.rememberSaveable(saveKeys, (Function0) tabFactory,
                    composer, 0);
            Object settleHolder = composer.rememberedValue();
            if (settleHolder == empty) {
                settleHolder = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(settleHolder);
            }
            // settleTarget holds null or a triple of counterpart id, amount and group id.
            // BalanceList rows set it, and the settle dialog reads it.
            MutableState settleTarget = (MutableState) settleHolder;
            Object expenseHolder = composer.rememberedValue();
            if (expenseHolder == empty) {
                expenseHolder = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(expenseHolder);
            }
            MutableState selectedExpense = (MutableState) expenseHolder;
            Object errorHolder = composer.rememberedValue();
            if (errorHolder == empty) {
                errorHolder = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(errorHolder);
            }
            MutableState localError = (MutableState) errorHolder;
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope scope = (CoroutineScope) scopeHolder;
            AppCache cache = AppCache.INSTANCE;
            UserProfile currentUser = AppCache.getCurrentUser();
            String userId = currentUser != null ? currentUser.id : null;
            Object backCallback = composer.rememberedValue();
            if (backCallback == empty) {
                backCallback = new BackLambda((byte) 5);
                composer.updateRememberedValue(backCallback);
            }
            // The back handler's callback is remembered once, because BackLambda captures nothing
            // from this composition.
            BackHandlerKt.BackHandler(false, (Function0) backCallback, composer, 0, 1);
            MoneyRepository store = MoneyRepository.INSTANCE;
            // The snapshot is read on every run, so balances and expenses always reflect the
            // store's current contents.
            MoneyState snapshot = MoneyRepository.getMoney();
            GroupBalance groupBalance;
            // Takes the first balance whose groupId equals the requested one, or null when none
            // matches. The continue skips non-matching candidates, and the else branch turns
            // exhaustion into null.
            if (groupId != null) {
                Iterator balanceIterator = snapshot.groups.iterator();
                while (true) {
                    Object candidate;
                    if (balanceIterator.hasNext()) {
                        candidate = balanceIterator.next();
                        if (!Intrinsics.areEqual(((GroupBalance) candidate).id, groupId)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    groupBalance = (GroupBalance) candidate;
                    break;
                }
            } else {
                groupBalance = null;
            }
            // Without a group, all expenses are shown. With a group, only expenses whose groupId
            // is equal are kept, in their original order.
            List expenses = snapshot.entries;
            if (groupId != null) {
                ArrayList groupExpenses = new ArrayList<>();
                for (Object candidate : expenses) {
                    if (Intrinsics.areEqual(((Expense) candidate).groupId, groupId)) {
                        groupExpenses.add(candidate);
                    }
                }
                expenses = groupExpenses;
            }
            FillElement fillSize = SizeKt.FillWholeMaxSize;
            Arrangement.HorizontalOrVertical topArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, fillSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rootPolicy);
            Updater.set(setLocals, composer, rootLocals);
            ComposeEmitter.setCompositeKeyHash(rootHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rootModifier);
            String title;
            // The title appends the cached group name after "Ausgaben · ". It falls back to plain
            // "Ausgaben" when there is no group id or the group is not cached.
            if (groupId != null) {
                AppCache titleCache = AppCache.INSTANCE;
                CacheEntry group = AppCache.findEntry(groupId);
                if (group != null) {
                    title = Strings.concat("Ausgaben \u00b7 ", group.name);
                } else {
                    title = "Ausgaben";
                }
            } else {
                title = "Ausgaben";
            }
            Headers.screenHeader(title, ComposableSingletons.HEADER_ACTIONS, composer, 48, 0);
            // A store error takes precedence over the local error set by this screen's dialogs;
            // only one banner is ever shown.
            String storeError = (String) MoneyRepository.INSTANCE.getErrorState().getValue();
            if (storeError == null) {
                storeError = (String) localError.getValue();
            }
            if (storeError == null) {
                composer.startReplaceableGroup(239536285);
            } else {
                composer.startReplaceableGroup(239536286);
                PollUi.warningBanner("\u26a0\ufe0f  ".concat(storeError), composer, 0);
            }
            composer.endReplaceGroup();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The tab chips appear only on the ungrouped screen. A group screen shows its balances
            // and recent expenses directly.
            if (groupId == null) {
                composer.startReplaceableGroup(239599433);
                Modifier tabRowModifier = PaddingKt.padding$default(emptyModifier, 14.0F, 0.0F, 2);
                MeasurePolicy tabRowPolicy = RowKt.rowMeasurePolicy(
                        new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getTop(), composer, 6);
                int tabRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap tabRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier tabRowMaterialized = ComposedModifierKt.materializeModifier(composer, tabRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, tabRowPolicy);
                Updater.set(setLocals, composer, tabRowLocals);
                ComposeEmitter.setCompositeKeyHash(tabRowHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, tabRowMaterialized);
                composer.startReplaceableGroup(-1970765);
                // Each pair holds the internal tab key and its visible label. The key is what is
                // stored in selectedTab and compared in the content branches.
                for (Pair tabEntry : (List<Pair>) TaskUtils.listOf(new Pair[]{
                        new Pair("friends", "Freunde"), new Pair("groups", "Gruppen"),
                        new Pair("activity", "Aktivit\u00e4t")})) {
                    String tabKey = (String) tabEntry.getFirst();
                    String tabLabel = (String) tabEntry.getSecond();
                    boolean tabSelected = Intrinsics.areEqual((String) selectedTab.getValue(), tabKey);
                    // A chip's callback is rebuilt when the tab state holder or its key changes.
                    // The callback receives that key and the holder.
                    boolean tabChanged = composer.changed(selectedTab) | composer.changed(tabKey);
                    Object tabCallback = composer.rememberedValue();
                    if (tabChanged || tabCallback == empty) {
                        tabCallback = new PersonChipLambda(tabKey, selectedTab, (byte) 4);
                        composer.updateRememberedValue(tabCallback);
                    }
                    PollUi.chip(tabLabel, tabSelected, (Function0) tabCallback, composer, 0);
                }
                // Closes the chip loop group together with the tab row, matching the
                // startReplaceableGroup and startReusableNode above.
                ComposeEmitter.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceableGroup(239889655);
                composer.endReplaceGroup();
            }
            // The content column takes the remaining height and scrolls, so the add button under
            // it stays in place.
            Modifier contentModifier = PaddingKt.padding$default(ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true),
                    ScrollKt.rememberScrollState(composer), true), 0.0F, 14.0F, 1);
            State tabState = selectedTab;
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(
                    new Arrangement.SpacedAligned(14.0F, true, new ErrorReporter((byte) 2)), start, composer, 6);
            int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, contentPolicy);
            Updater.set(setLocals, composer, contentLocals);
            ComposeEmitter.setCompositeKeyHash(contentHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, contentMaterialized);
            if (groupId != null) {
                composer.startReplaceableGroup(-1065799838);
                List memberBalances;
                if (groupBalance != null) {
                    memberBalances = groupBalance.balances;
                } else {
                    memberBalances = null;
                }
                // The shift moves the groupId change bits from this screen's low slot into the
                // 0x70 slot that BalanceList reads for its groupId. For example, a changed id
                // gives 4 here, which becomes 32 and forces each balance row's callback to be
                // rebuilt. An empty list is used when the group has no balance entry.
                BalanceList(settleTarget, memberBalances == null ? EmptyList.INSTANCE : memberBalances, groupId, true, composer,
                        dirty << 3 & 0x70 | 0x180);
                // The section title and the list sit behind the same emptiness check, so an empty
                // group shows only its balances.
                if (!expenses.isEmpty()) {
                    composer.startReplaceableGroup(-34376663);
                    PollUi.sectionTitle("Zuletzt", null, null, composer, 6, 6);
                } else {
                    composer.startReplaceableGroup(-1065657331);
                }
                composer.endReplaceGroup();
                if (!expenses.isEmpty()) {
                    composer.startReplaceableGroup(-34374489);
                    ExpenseList(userId, selectedExpense, expenses, composer);
                } else {
                    composer.startReplaceableGroup(-1065591859);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual((String) tabState.getValue(), "friends")) {
                composer.startReplaceableGroup(-34372125);
                // 432 sets the groupId slot bits to 0x30. BalanceList then neither compares
                // groupId nor forces a rebuild from it, which fits the constant null passed here.
                BalanceList(settleTarget, snapshot.balances, null, false, composer, 432);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual((String) tabState.getValue(), "groups")) {
                composer.startReplaceableGroup(-1065416213);
                // The groups tab lists every group balance with an icon, a name and a signed
                // amount, or a placeholder text when the list is empty.
                List groupBalances = snapshot.groups;
                if (groupBalances.isEmpty()) {
                    composer.startReplaceableGroup(-1065401674);
                    long emptySize = TextUnitKt.getSp(16);
                    SharedPreferences emptyPrefs = ThemeColors.prefs;
                    long emptyColor = ThemeColors.getOutlineColor();
                    TextKt.Text("Noch nichts eingetragen.",
                            PaddingKt.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 28.0F), emptyColor,
                            emptySize, null, 0L, null, TextAlign.Companion.getCenter(), 0L, 0, false, 0, 0, null, composer, 24630, 0,
                            261096);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-34361246);
                    Modifier listModifier = PaddingKt.padding(PaddingKt.padding$default(emptyModifier, 12.0F, 0.0F, 2),
                            0.0F, 24.0F);
                    MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
                    int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                    Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, listPolicy);
                    Updater.set(setLocals, composer, listLocals);
                    ComposeEmitter.setCompositeKeyHash(listHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, listMaterialized);
                    composer.startReplaceableGroup(506239737);
                    Iterator groupIterator = groupBalances.iterator();
                    int rowIndex = 0;
                    while (groupIterator.hasNext()) {
                        Object rowObject = groupIterator.next();
                        int nextRowIndex = rowIndex + 1;
                        if (rowIndex < 0) {
                            TaskUtils.throwIndexOverflow();
                            throw null;
                        }
                        GroupBalance balance = (GroupBalance) rowObject;
                        String balanceGroupId = balance.id;
                        CacheEntry group;
                        if (balanceGroupId != null) {
                            AppCache groupCache = AppCache.INSTANCE;
                            group = AppCache.findEntry(balanceGroupId);
                        } else {
                            group = null;
                        }
                        Modifier rowBase = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        // Rows are marked clickable only when the balance belongs to a group. The
                        // ungrouped total then appears under "Ohne Gruppe" with the person icon.
                        boolean rowClickable = balance.id != null;
                        boolean balanceChanged = composer.changedInstance(balance);
                        Object openCallback = composer.rememberedValue();
                        // The open callback is rebuilt when the balance instance changes, so it
                        // always refers to the row's current balance.
                        if (balanceChanged || openCallback == empty) {
                            openCallback = new OpenGroupLambda(balance, (byte) 7);
                            composer.updateRememberedValue(openCallback);
                        }
                        Modifier rowModifier = PaddingKt.padding(
                                ClickableKt.clickable$default(rowBase, rowClickable, null, (Function0) openCallback, 14), 14.0F,
                                12.0F);
                        Alignment centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                                new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, rowPolicy);
                        Updater.set(setLocals, composer, rowLocals);
                        ComposeEmitter.setCompositeKeyHash(rowHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, rowMaterialized);
                        String icon;
                        // The icon falls back to the person emoji when the group is unknown or has
                        // no icon. The name falls back to "Ohne Gruppe" in the same way.
                        if (group == null || (icon = group.emoji) == null) {
                            icon = "\ud83d\udc64";
                        }
                        TextKt.Text(icon, null, 0L, TextUnitKt.getSp(28), null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 24576, 0, 262126);
                        String groupName;
                        if (group == null || (groupName = group.name) == null) {
                            groupName = "Ohne Gruppe";
                        }
                        long nameSize = TextUnitKt.getSp(17);
                        FontWeight nameWeight = FontWeight.Companion.getMedium();
                        SharedPreferences namePrefs = ThemeColors.prefs;
                        long nameColor = ThemeColors.getBaseColor();
                        TextKt.Text(groupName, new LayoutWeightElement(1.0F, true), nameColor, nameSize, nameWeight, 0L,
                                null, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245672);
                        // BalanceAmount is called with changed 0, so it decides about
                        // recomposition only from its own comparison of the amount.
                        BalanceAmount(balance.getBalanceCents(), 0, composer, null);
                        composer.endNode();
                        // A divider follows every row except the last. For three rows, dividers
                        // appear after indices 0 and 1.
                        if (rowIndex < groupBalances.size() - 1) {
                            composer.startReplaceableGroup(-330772070);
                            DividerKt.HorizontalDivider(PaddingKt.padding$default(emptyModifier, 58.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                                    Color.copy(0.08F, ThemeColors.getBaseColor()), composer, 6, 2);
                        } else {
                            composer.startReplaceableGroup(-1663914047);
                        }
                        composer.endReplaceGroup();
                        rowIndex = nextRowIndex;
                    }
                    ComposeEmitter.endGroups(composer, false, true, false);
                }
                composer.endReplaceGroup();
            } else {
                // Any tab value other than "friends" or "groups", including "activity", shows the
                // full expense list.
                composer.startReplaceableGroup(-34327705);
                ExpenseList(userId, selectedExpense, expenses, composer);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The add callback is rebuilt only when this screen's own dirty bits say groupId
            // changed, so it always adds to the shown group.
            int groupChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object addCallbackHolder = composer.rememberedValue();
            if (groupChanged != 0 || addCallbackHolder == empty) {
                addCallbackHolder = new AddExpenseLambda(groupId, (byte) 10);
                composer.updateRememberedValue(addCallbackHolder);
            }
            Function0 addCallback = (Function0) addCallbackHolder;
            Alignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ButtonKt.Button(addCallback, PaddingKt.padding$default(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, (Alignment.Horizontal) centerHorizontally), 0.0F, 0.0F, 0.0F, 14.0F, 7),
                    false, null, null, null, null, null, ComposableSingletons.ADD_BUTTON_CONTENT, composer, 805306368, 508);
            composer.endNode();
            // The settle dialog is shown whenever settleTarget holds a triple. Dismissing it
            // resets the state, and the confirm lambda receives the amount, scope, target, error
            // state, group id and counterpart.
            Triple settle = (Triple) settleTarget.getValue();
            if (settle == null) {
                composer.startReplaceableGroup(1374351973);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1374351974);
                String counterpartId = (String) settle.getFirst();
                int settleAmount = ((Number) settle.getSecond()).intValue();
                String settleGroupId = (String) settle.getThird();
                AppCache nameCache = AppCache.INSTANCE;
                String counterpartName = AppCache.getContactName(counterpartId);
                Object settleDismiss = composer.rememberedValue();
                if (settleDismiss == empty) {
                    settleDismiss = new StateResetLambda(settleTarget, (byte) 25);
                    composer.updateRememberedValue(settleDismiss);
                }
                AndroidAlertDialog_androidKt.AlertDialog((Function0) settleDismiss,
                        ComposableLambdaKt.rememberComposableLambda(-548467094, true,
                                new SettleConfirmLambda(settleAmount, scope, settleTarget, localError, settleGroupId,
                                        counterpartId),
                                composer, 0),
                        null,
                        ComposableLambdaKt.rememberComposableLambda(-137856728, true, new ComposableBlock(settleTarget, (byte) 14),
                                composer, 0),
                        ComposableLambdaKt.rememberComposableLambda(272753638, true,
                                new AmountTextBlock(counterpartName, settleAmount), composer, 0),
                        ComposableSingletons.SETTLE_DIALOG_TITLE, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            }
            // The detail dialog is shown while an expense is selected. Its dismiss and cancel
            // actions both receive selectedExpense.
            Expense expense = (Expense) selectedExpense.getValue();
            if (expense == null) {
                composer.startReplaceableGroup(1375148797);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1375148798);
                Object expenseDismiss = composer.rememberedValue();
                if (expenseDismiss == empty) {
                    expenseDismiss = new StateResetLambda(selectedExpense, (byte) 26);
                    composer.updateRememberedValue(expenseDismiss);
                }
                AndroidAlertDialog_androidKt.AlertDialog((Function0) expenseDismiss,
                        ComposableLambdaKt.rememberComposableLambda(-1933590337, true,
                                new DialogButtonLambda(expense, selectedExpense, (byte) 27), composer, 0),
                        null,
                        ComposableLambdaKt.rememberComposableLambda(-1507035839, true,
                                new ComposableBlock(selectedExpense, (byte) 13), composer, 0),
                        ComposableLambdaKt.rememberComposableLambda(-1080481341, true, new ExpenseDetailsText(expense, (byte) 24),
                                composer, 0),
                        ComposableSingletons.EXPENSE_DIALOG_TITLE, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores a block with the same groupId and changed, so the restart scope can run this
            // screen again.
            restartScope.block = new ExpensesScreenBlock(groupId, changed, (byte) 17);
        }
    }

    /**
     * Draws the given expenses as rows of icon, title and subtitle, total, and the current user's
     * signed net effect. An empty list draws only a placeholder. It opens a replaceable group that
     * each return path closes.
     */
    public static final void ExpenseList(String userId, MutableState selectedExpense, List expenses, Composer composer) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment start = Alignment.Companion.getStart();
        composer.startReplaceableGroup(-2106349300);
        // For an empty list, the placeholder is drawn and both the inner and outer groups are
        // closed before returning.
        boolean noExpenses = expenses.isEmpty();
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        if (noExpenses) {
            composer.startReplaceableGroup(-779732236);
            long emptySize = TextUnitKt.getSp(16);
            SharedPreferences emptyPrefs = ThemeColors.prefs;
            long emptyColor = ThemeColors.getOutlineColor();
            TextKt.Text("Noch nichts eingetragen.",
                    PaddingKt.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 28.0F), emptyColor, emptySize, null,
                    0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceableGroup(-779545802);
        composer.endReplaceGroup();
        Modifier listModifier = PaddingKt.padding(PaddingKt.padding$default(emptyModifier, 12.0F, 0.0F, 2), 0.0F, 24.0F);
        Arrangement.HorizontalOrVertical topArrangement = Arrangement.INSTANCE.getTop();
        MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
        int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
        Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
        composer.startReusableNode();
        boolean inserting = composer.getInserting();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        if (inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Updater.set(setPolicy, composer, listPolicy);
        Updater.set(setLocals, composer, listLocals);
        ComposeEmitter.setCompositeKeyHash(listHash, composer, setKeyHash, composer);
        Updater.set(setModifier, composer, listMaterialized);
        composer.startReplaceableGroup(1303215796);
        Iterator expenseIterator = expenses.iterator();
        int index = 0;
        while (expenseIterator.hasNext()) {
            Object expenseObject = expenseIterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                TaskUtils.throwIndexOverflow();
                throw null;
            }
            Expense expense = (Expense) expenseObject;
            Iterable expenseShares = expense.shares;
            String kind = expense.kind;
            int amount = expense.amountCents;
            String title = expense.description;
            String payerId = expense.paidBy;
            // Finds the first share whose userId equals the current user. When there is none,
            // ownShare is 0, so the user neither owes nor gets anything for that expense.
            Iterator shareIterator = expenseShares.iterator();
            Object found;
            do {
                if (!shareIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = shareIterator.next();
            } while (!Intrinsics.areEqual(((Balance) found).memberId, userId));
            Balance ownShareEntry = (Balance) found;
            int ownShare = ownShareEntry != null ? ownShareEntry.cents : 0;
            Modifier rowBase = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            // The createdBy check is passed as the boolean argument of the row's clickable
            // modifier. The click callback, rebuilt per expense instance, receives
            // selectedExpense.
            boolean createdByMe = Intrinsics.areEqual(expense.createdBy, userId);
            boolean expenseChanged = composer.changedInstance(expense);
            Object clickCallback = composer.rememberedValue();
            if (expenseChanged || clickCallback == Composer.Companion.getEmpty()) {
                clickCallback = new ExpenseClickLambda(expense, selectedExpense, (byte) 0);
                composer.updateRememberedValue(clickCallback);
            }
            Modifier rowModifier = PaddingKt.padding(
                    ClickableKt.clickable$default(rowBase, createdByMe, null, (Function0) clickCallback, 14), 14.0F, 11.0F);
            Alignment centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            ComposeEmitter.setCompositeKeyHash(rowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            String icon;
            // A settlement always gets the handshake icon. Other expenses use their own emoji,
            // then an icon derived from the title, and finally the receipt emoji.
            if (Intrinsics.areEqual(kind, "settlement")) {
                icon = "\ud83e\udd1d";
            } else {
                icon = expense.emoji;
                if (icon == null) {
                    icon = EventCategories.emojiForText(title);
                    if (icon == null) {
                        icon = "\ud83e\uddfe";
                    }
                }
            }
            TextKt.Text(icon, null, 0L, TextUnitKt.getSp(26), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 24576, 0, 262126);
            LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, textPolicy);
            Updater.set(setLocals, composer, textLocals);
            ComposeEmitter.setCompositeKeyHash(textHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, textMaterialized);
            // A settlement's title is rebuilt as payer → receiver, where the receiver is the first
            // share's user, and "?" is used when there is no share.
            if (Intrinsics.areEqual(kind, "settlement")) {
                AppCache settleCache = AppCache.INSTANCE;
                String payerName = AppCache.getContactName(payerId);
                Balance receiver = (Balance) CollectionsKt.firstOrNull(expense.shares);
                title = Strings.concat(payerName, " \u2192 ", receiver != null ? AppCache.getContactName(receiver.memberId) : "?");
            }
            long titleSize = TextUnitKt.getSp(16);
            FontWeight mediumWeight = FontWeight.Companion.getMedium();
            SharedPreferences titlePrefs = ThemeColors.prefs;
            TextKt.Text(title, null, ThemeColors.getBaseColor(), titleSize, mediumWeight, 0L, null, null, 0L, 2, false,
                    1, 0, null, composer, 1597440, 24960, 241578);
            String expenseGroupId = expense.groupId;
            String groupLabel;
            if (expenseGroupId != null) {
                AppCache groupCache = AppCache.INSTANCE;
                CacheEntry group = AppCache.findEntry(expenseGroupId);
                if (group != null) {
                    groupLabel = group.label();
                } else {
                    groupLabel = null;
                }
            } else {
                groupLabel = null;
            }
            String kindLabel;
            if (Intrinsics.areEqual(kind, "settlement")) {
                kindLabel = "R\u00fcckzahlung";
            } else {
                AppCache payerCache = AppCache.INSTANCE;
                kindLabel = AppCache.getContactName(payerId).concat(" hat bezahlt");
            }
            String date = expense.date;
            String dateLabel;
            if (date != null) {
                ZoneId zone = DateUtils.zone;
                dateLabel = DateUtils.formatDate(date);
            } else {
                dateLabel = null;
            }
            // Null parts are dropped before joining. For example, a payer label and a date with no
            // group give two parts separated by " · ".
            String subtitle = CollectionUtils.joinToString(CollectionsKt.listOfNotNull(new String[]{kindLabel, groupLabel, dateLabel}),
                    " \u00b7 ", null, null, null, 62);
            long subtitleSize = TextUnitKt.getSp(13);
            TextKt.Text(subtitle, null, ThemeColors.getOutlineColor(), subtitleSize, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, composer, 24576, 24960, 241642);
            composer.endNode();
            MeasurePolicy amountPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getEnd(), composer,
                    48);
            int amountHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap amountLocals = composer.getCurrentCompositionLocalMap();
            Modifier amountMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, amountPolicy);
            Updater.set(setLocals, composer, amountLocals);
            ComposeEmitter.setCompositeKeyHash(amountHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, amountMaterialized);
            String amountLabel = DashboardContent.formatEuroCents(amount);
            long amountSize = TextUnitKt.getSp(16);
            FontWeight amountWeight = FontWeight.Companion.getSemiBold();
            TextKt.Text(amountLabel, null, ThemeColors.getBaseColor(), amountSize, amountWeight, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // Only regular expenses show a delta. If the current user paid, others owe amount
            // minus own share; otherwise the user owes their own share. For example, paying 3000
            // with a 1000 share shows +20,00, and owing a 1000 share on someone else's payment
            // shows −10,00.
            if (!Intrinsics.areEqual(kind, "settlement")) {
                composer.startReplaceableGroup(1766124230);
                int delta;
                if (Intrinsics.areEqual(payerId, userId)) {
                    delta = amount - ownShare;
                } else {
                    delta = -ownShare;
                }
                // A zero delta draws nothing, which happens when the user paid exactly their own
                // share or had no share.
                if (delta != 0) {
                    composer.startReplaceableGroup(1766254120);
                    TextKt.Text((delta > 0 ? "+" : "\u2212").concat(DashboardContent.formatEuroCents(Math.abs(delta))),
                            null, delta > 0 ? -62583686456934400L : -10343930516209664L, TextUnitKt.getSp(13), mediumWeight,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                } else {
                    composer.startReplaceableGroup(1766402114);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1766427906);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
            // Dividers go between rows only, so the last expense has none.
            if (index < expenses.size() - 1) {
                composer.startReplaceableGroup(-353317814);
                DividerKt.HorizontalDivider(PaddingKt.padding$default(emptyModifier, 58.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                        Color.copy(0.08F, ThemeColors.getBaseColor()), composer, 6, 2);
            } else {
                composer.startReplaceableGroup(1932135185);
            }
            composer.endReplaceGroup();
            index = nextIndex;
        }
        ComposeEmitter.endGroups(composer, false, true, false);
    }

    /**
     * Lists the balances that are not zero, with avatar, name and BalanceAmount per row. The
     * message shown when all are zero depends on whether the store has finished loading. A row's
     * click callback receives the balance, inGroup, groupId and settleTarget.
     */
    public static final void BalanceList(MutableState settleTarget, List balances, String groupId, boolean inGroup,
            Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        composer.startReplaceableGroup(-2135846381);
        // Balances of exactly 0 are dropped, so "Alles ausgeglichen." also appears when every
        // listed person is even.
        ArrayList openBalances = new ArrayList<>();
        Iterator balanceIterator = balances.iterator();
        while (balanceIterator.hasNext()) {
            Object candidate = balanceIterator.next();
            if (((Balance) candidate).cents != 0) {
                openBalances.add(candidate);
            }
        }
        boolean allSettled = openBalances.isEmpty();
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        if (allSettled) {
            composer.startReplaceableGroup(941113645);
            MoneyRepository store = MoneyRepository.INSTANCE;
            // Until MoneyRepository.INSTANCE.getLoadingState() is true, an empty list is reported as loading rather than
            // as settled.
            String message = ((Boolean) MoneyRepository.INSTANCE.getLoadingState().getValue()).booleanValue() ? "Alles ausgeglichen." : "L\u00e4dt \u2026";
            long messageSize = TextUnitKt.getSp(16);
            SharedPreferences messagePrefs = ThemeColors.prefs;
            long messageColor = ThemeColors.getOutlineColor();
            TextKt.Text(message, PaddingKt.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 28.0F),
                    messageColor, messageSize, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24624,
                    0, 261096);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceableGroup(941330831);
        composer.endReplaceGroup();
        Modifier listModifier = PaddingKt.padding(PaddingKt.padding$default(emptyModifier, 12.0F, 0.0F, 2), 0.0F, 24.0F);
        MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
        Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
        composer.startReusableNode();
        boolean inserting = composer.getInserting();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        if (inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Updater.set(setPolicy, composer, listPolicy);
        Updater.set(setLocals, composer, listLocals);
        ComposeEmitter.setCompositeKeyHash(listHash, composer, setKeyHash, composer);
        Updater.set(setModifier, composer, listMaterialized);
        composer.startReplaceableGroup(-1735839801);
        // position walks the filtered list while index counts rows for the divider check. The two
        // always stay equal, but only index is checked for overflow.
        int size = openBalances.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object balanceObject = openBalances.get(position);
            position++;
            int nextIndex = index + 1;
            if (index < 0) {
                TaskUtils.throwIndexOverflow();
                throw null;
            }
            Balance balance = (Balance) balanceObject;
            Modifier rowBase = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            // The callback is rebuilt when the balance changes, or when groupId changed. groupId
            // is compared only if the caller's 0x70 bits leave it undecided, and a caller value of
            // 32 in those bits forces a rebuild.
            boolean balanceChanged = composer.changed(balance)
                    | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(groupId) || (changed & 0x30) == 32);
            Object clickCallback = composer.rememberedValue();
            if (balanceChanged || clickCallback == Composer.Companion.getEmpty()) {
                clickCallback = new BalanceClickLambda(balance, inGroup, groupId, settleTarget);
                composer.updateRememberedValue(clickCallback);
            }
            Modifier rowModifier = PaddingKt.padding(
                    ClickableKt.clickable$default(rowBase, false, null, (Function0) clickCallback, 15), 14.0F, 12.0F);
            Alignment centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            ComposeEmitter.setCompositeKeyHash(rowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            PollUi.avatar(balance.memberId, 42.0F, null, composer, 48, 4);
            AppCache cache = AppCache.INSTANCE;
            String name = AppCache.getContactName(balance.memberId);
            long nameSize = TextUnitKt.getSp(17);
            FontWeight nameWeight = FontWeight.Companion.getMedium();
            SharedPreferences namePrefs = ThemeColors.prefs;
            long nameColor = ThemeColors.getBaseColor();
            TextKt.Text(name, new LayoutWeightElement(1.0F, true), nameColor, nameSize, nameWeight, 0L, null, null, 0L, 0,
                    false, 1, 0, null, composer, 1597440, 24576, 245672);
            // The signed amount goes to BalanceAmount with changed 0, so its own dirty check
            // compares the amount.
            BalanceAmount(balance.cents, 0, composer, null);
            composer.endNode();
            // The divider test uses the filtered list's size, so skipped zero balances never leave
            // a trailing divider.
            if (index < openBalances.size() - 1) {
                composer.startReplaceableGroup(-902480533);
                DividerKt.HorizontalDivider(PaddingKt.padding$default(emptyModifier, 68.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                        Color.copy(0.08F, ThemeColors.getBaseColor()), composer, 6, 2);
            } else {
                composer.startReplaceableGroup(2087960080);
            }
            composer.endReplaceGroup();
            index = nextIndex;
        }
        ComposeEmitter.endGroups(composer, false, true, false);
    }

    /**
     * Draws a signed cent amount in an end-aligned column. Zero shows "ausgeglichen". Positive
     * amounts show "bekommst du" and negative ones "schuldest du", each above the absolute amount
     * in a color that depends on the sign.
     */
    public static final void BalanceAmount(int amount, int changed, Composer composer, Modifier modifier) {
        composer.startRestartGroup(1825080922);
        // ORing in 0x30 fixes the modifier slot bits, so the skip test depends only on whether the
        // amount changed.
        int dirty = changed | (composer.changed(amount) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        // With the modifier bits fixed, (dirty & 0x13) equals 18 only when the amount is unchanged
        // and bit 0 is clear, and only then may the body be skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment end = Alignment.Companion.getEnd();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer hashValue = hash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            Updater.init(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The zero check uses the exact int. For example, -1250 takes the debt branch and
            // shows the formatted value of 1250 under "schuldest du".
            if (amount == 0) {
                composer.startReplaceableGroup(-133092828);
                long settledSize = TextUnitKt.getSp(14);
                SharedPreferences settledPrefs = ThemeColors.prefs;
                TextKt.Text("ausgeglichen", null, ThemeColors.getOutlineColor(), settledSize, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-133015421);
                String direction = amount > 0 ? "bekommst du" : "schuldest du";
                long directionSize = TextUnitKt.getSp(12);
                SharedPreferences directionPrefs = ThemeColors.prefs;
                TextKt.Text(direction, null, ThemeColors.getOutlineColor(), directionSize, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 24576, 0, 262122);
                TextKt.Text(DashboardContent.formatEuroCents(Math.abs(amount)), null,
                        amount > 0 ? -62583686456934400L : -10343930516209664L, TextUnitKt.getSp(17), FontWeight.Companion.getBold(), 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // When the body runs, the modifier recorded for the restart block is the empty
            // modifier. When it is skipped, the passed modifier is kept.
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AmountTextBlock(amount, changed, usedModifier);
        }
    }

    // Parses a decimal amount such as "12,50" into cents; null for invalid or negative input.
    public static final Integer parseCents(String text) {
        // Whitespace is trimmed first, so " 7,5 " is read like "7,5".
        String trimmed = StringsKt.trim(text).toString();
        // Commas become dots, so both "12,50" and "12.50" reach BigDecimal in the same form.
        String normalized = trimmed.replace(',', '.');
        Integer cents = null;
        BigDecimal decimal;
        try {
            // Only text accepted by NumberPatterns.isDecimal is parsed. The catch still turns any
            // NumberFormatException from BigDecimal into null.
            if (StringsKt.toDoubleOrNull(normalized) != null) {
                decimal = new BigDecimal(normalized);
            } else {
                decimal = null;
            }
        } catch (NumberFormatException e) {
            decimal = null;
        }
        if (decimal != null) {
            // Moving the point two places and rounding half up gives whole cents. For example,
            // "12,505" becomes 1250.5 and then 1251, while "3" becomes 300.
            int value = decimal.movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue();
            Integer boxed = value;
            // Negative results are rejected. For example, "-3" gives -300 and the method returns
            // null.
            if (value >= 0) {
                cents = boxed;
            }
        }
        return cents;
    }

    // Orders nulls before all other values.
    public static int compareNullable(Comparable first, Comparable second) {
        // Two nulls compare equal, and null sorts before any non-null value. Two non-null values
        // use their own compareTo.
        if (first == null) {
            if (second == null) {
                return 0;
            }
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Folds each extra value into the first with Math.max. With no extra values, the first is
     * returned as is; for example, maxOf(4, 9, 2) is 9.
     */
    public static int maxOf(int value, int... others) {
        for (int other : others) {
            value = Math.max(value, other);
        }
        return value;
    }
}
