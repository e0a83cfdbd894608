/*
 * Builds a dashboard on a Composer: a header with the current user, a grid of category cards
 * with live counts, a horizontally scrolling row of filter chips, the screen for one chosen
 * category, and a back-press handler. Every composable follows the same frame: open a restart
 * group, work out dirty bits from which arguments changed, then either emit nodes or skip the
 * group, and finally close it and store a block that can rerun the call with the same arguments. A
 * node is emitted by building a layout policy and reading the composite key hash and locals. The
 * modifier is then materialized, a node is created or reused, and those four values are set on it.
 * The counts come from shared singletons that are read during composition: AppCache,
 * MemoriesRepository, MoneyRepository, SessionRepository and SocialScreensKt. Small helpers at the
 * end check index ranges, format euro cents, round numbers with NaN checks and look up local
 * values through a parent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventDispatcherOwner;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwnerKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackEffects;
import androidx.activity.compose.BackHandlerArgs;
import androidx.activity.compose.BackHandlerComposables;
import androidx.activity.compose.BackHandlerDispatch;
import androidx.activity.compose.BackHandlerEffect;
import androidx.activity.compose.BackHandlerState;
import androidx.activity.compose.OnBackCallback;
/**
 * Abstract and made only of static members, so it is never instantiated and keeps no state of its
 * own beyond what the composer remembers.
 */
public abstract class DashboardContent {
   /**
    * Draws the header row and then the category grid. Bit 0 of $changed and whether $changed is
    * non-zero go to shouldExecute. When that returns false, the whole group is skipped and the
    * content emitted earlier stays in place.
    */
   public static final void dashboardScreen(int $changed, Composer $composer) {
      // The four setters are read once and reused for every node below, always applied in the
      // order measure policy, locals, key hash, modifier.
      Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
      Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
      Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
      $composer.startRestartGroup(700477050);
      if ($composer.shouldExecute($changed != 0, $changed & 1)) {
         AppCache appCache = AppCache.INSTANCE;
         // May be null, and then the header shows only a weighted spacer instead of the avatar and
         // names.
         UserProfile currentUser = AppCache.getCurrentUser();
         Modifier modifier = PaddingKt.padding$default(Modifier.Companion, 16.0F, 0.0F, 2);
         Alignment verticalAlignment = Alignment.Companion.getStart();
         Arrangement.HorizontalOrVertical horizontal = Arrangement.INSTANCE.getTop();
         // The layout, key hash, locals and materialized modifier are captured before the node is
         // created or reused, because the setters below write exactly these values onto it.
         MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(horizontal, verticalAlignment, $composer, 0);
         int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
         $composer.startReusableNode();
         boolean inserting = $composer.getInserting();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // While inserting, a fresh node is built with the shared constructor; otherwise the node
         // already at this position is reused and only its properties are set again.
         if (inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set(measurePolicySetter, $composer, rowLayout);
         Updater.set(localMapSetter, $composer, localMap);
         ComposeEmitter.setCompositeKeyHash(keyHash, $composer, keyHashSetter, $composer);
         Updater.set(modifierSetter, $composer, materialized);
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         // Weight 1 lets the header block take all the width left over beside the settings button.
         Modifier headerModifier = PaddingKt.padding$default(RowKt.weight(emptyModifier, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
         Alignment centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy columnLayout = ColumnKt.columnMeasurePolicy(
            new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte)2)), centerVertically, $composer, 54
         );
         int headerKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap headerLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer, headerModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set(measurePolicySetter, $composer, columnLayout);
         Updater.set(localMapSetter, $composer, headerLocalMap);
         ComposeEmitter.setCompositeKeyHash(headerKeyHash, $composer, keyHashSetter, $composer);
         Updater.set(modifierSetter, $composer, headerMaterialized);
         // EMPTY marks a remembered slot that holds nothing yet; comparing against it is how each
         // click handler below is created on the first pass and reused afterwards.
         Object empty = Composer.Companion.getEmpty();
         if (currentUser != null) {
            // The signed-in and signed-out branches use different group keys, so their contents
            // stay apart when currentUser switches between null and non-null.
            $composer.startReplaceGroup(-1258884666);
            String avatarText = currentUser.id;
            Modifier avatarModifier = SizeKt.size(emptyModifier, Float.NaN);
            Object avatarClick = $composer.rememberedValue();
            // The avatar handler captures nothing that changes, so once stored it is never
            // rebuilt.
            if (avatarClick == empty) {
               avatarClick = new ClickHandler((byte)8);
               $composer.updateRememberedValue(avatarClick);
            }

            PollUi.avatar(avatarText, 46.0F, ClickableKt.clickable$default(avatarModifier, false, null, (Function0)avatarClick, 15), $composer, 48, 0);
            // This column holds the display name and username and takes the width remaining beside
            // the 46-unit avatar.
            LayoutWeightElement nameWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy nameLayout = RowKt.rowMeasurePolicy(horizontal, verticalAlignment, $composer, 0);
            int nameKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap nameLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier nameMaterialized = ComposedModifierKt.materializeModifier($composer, nameWeight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            Updater.set(measurePolicySetter, $composer, nameLayout);
            Updater.set(localMapSetter, $composer, nameLocalMap);
            ComposeEmitter.setCompositeKeyHash(nameKeyHash, $composer, keyHashSetter, $composer);
            Updater.set(modifierSetter, $composer, nameMaterialized);
            String displayName = currentUser.name;
            long displayNameSize = TextUnitKt.getSp(22);
            FontWeight primary = FontWeight.Companion.getSemiBold();
            SharedPreferences prefs = ThemeColors.prefs;
            TextKt.Text(
               displayName, null, ThemeColors.getBaseColor(), displayNameSize, primary, 0L, null, null, 0L, 0, false, 1, 0, null, $composer, 1597440, 24576, 245674
            );
            String username = currentUser.handle;
            // Example: username "demo" gives "@demo"; a null username falls back to a fixed German
            // label rather than producing "@null".
            String usernameLabel = username != null ? "@".concat(username) : "Noch kein Nutzername";
            long usernameSize = TextUnitKt.getSp(13);
            TextKt.Text(
               usernameLabel,
               null,
               ThemeColors.getOutlineColor(),
               usernameSize,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               $composer,
               24576,
               0,
               262122
            );
            // Closes the name column node first and then the signed-in branch group; the else
            // branch closes only its group because it emits no node.
            $composer.endNode();
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-1287522181);
            SpacerKt.Spacer($composer, new LayoutWeightElement(1.0F, true));
            $composer.endReplaceGroup();
         }

         // This is reached after either branch, so the settings button is shown whether or not a
         // user is signed in.
         Object settingsClick = $composer.rememberedValue();
         if (settingsClick == empty) {
            settingsClick = new ClickHandler((byte)9);
            $composer.updateRememberedValue(settingsClick);
         }

         PollUi.showToggleButton("\u2699", "Einstellungen", false, (Function0)settingsClick, $composer, 3126, 4);
         // Closes the node opened for the header block; the spacer and grid that follow are
         // children of the outer node, which is closed at the very end.
         $composer.endNode();
         SpacerKt.Spacer($composer, new LayoutWeightElement(1.0F, true));
         // All four badge counts are recomputed from the repositories on every pass that runs the
         // body, and each is paired with its IconType.
         Integer peopleCount = SocialScreensKt.getIncomingRequests().size();
         Pair people = new Pair(IconType.PEOPLE, peopleCount);
         MemoriesRepository memoriesRepository = MemoriesRepository.INSTANCE;
         Integer photoCount = MemoriesRepository.getVisibleMemories().size();
         Pair photos = new Pair(IconType.PHOTOS, photoCount);
         MoneyRepository moneyRepository = MoneyRepository.INSTANCE;
         List moneyEntries = MoneyRepository.getMoney().entries;
         // Counts the money entries whose amount is not zero.
         int openMoneyCount;
         // An empty list short-circuits to zero without creating an iterator.
         if (moneyEntries != null && moneyEntries.isEmpty()) {
            openMoneyCount = 0;
         } else {
            Iterator iterator = moneyEntries.iterator();
            openMoneyCount = 0;
            while (iterator.hasNext()) {
               // The counter is pre-incremented, so it turns negative only when it wraps past
               // Integer.MAX_VALUE. throwCountOverflow is called then, and the throw null after it
               // ends that path either way.
               if (((Expense)iterator.next()).amountCents != 0 && ++openMoneyCount < 0) {
                  CollectionsKt.throwCountOverflow();
                  throw null;
               }
            }
         }

         Integer moneyCount = openMoneyCount;
         Pair money = new Pair(IconType.MONEY, moneyCount);
         SessionRepository sessionRepository = SessionRepository.INSTANCE;
         List shoppingItems = SessionRepository.getShoppingItems();
         // Counts the shopping items that are not checked yet.
         int openShoppingCount;
         if (shoppingItems != null && shoppingItems.isEmpty()) {
            openShoppingCount = 0;
         } else {
            Iterator iterator = shoppingItems.iterator();
            openShoppingCount = 0;
            while (iterator.hasNext()) {
               // Uses the same counting pattern as the money loop but counts unchecked items; for
               // example, three items of which one is checked give 2.
               if (!((ShoppingItem)iterator.next()).isChecked() && ++openShoppingCount < 0) {
                  CollectionsKt.throwCountOverflow();
                  throw null;
               }
            }
         }

         Pair[] countEntries = new Pair[4];
         countEntries[0] = people;
         countEntries[1] = photos;
         countEntries[2] = money;
         Integer shoppingCount = openShoppingCount;
         countEntries[3] = new Pair(IconType.SHOPPING, shoppingCount);
         // toMap turns the four pairs into a lookup keyed by IconType. Any type that is not among
         // these four later reads as null and is shown with count 0.
         Map categoryCounts = MapsKt.mapOf(countEntries);
         $composer.startReplaceGroup(-1780558772);
         // Types are laid out two per row; with five types, for example, chunking yields rows of
         // 2, 2 and 1.
         ArrayList rows = (ArrayList) CollectionsKt.chunked(IconType.ICON_TYPES, 2);
         int rowCount = rows.size();
         int rowIndex = 0;
         // rowCount is read once up front because rows is never changed inside the loop, and
         // rowIndex advances before the body so each chunk is read exactly once.
         while (rowIndex < rowCount) {
            Object row = rows.get(rowIndex);
            rowIndex++;
            List rowTypes = (List)row;
            // Only a bottom gap of 10 separates consecutive rows.
            Modifier rowModifier = PaddingKt.padding$default(emptyModifier, 0.0F, 0.0F, 0.0F, 10.0F, 7);
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(
               new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte)2)), Alignment.Companion.getTop(), $composer, 6
            );
            int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            Updater.set(measurePolicySetter, $composer, rowPolicy);
            Updater.set(localMapSetter, $composer, rowLocalMap);
            ComposeEmitter.setCompositeKeyHash(rowKeyHash, $composer, keyHashSetter, $composer);
            Updater.set(modifierSetter, $composer, rowMaterialized);
            // Wraps the card loop of this row in its own group, which is closed before the
            // decision about a trailing spacer.
            $composer.startReplaceGroup(1995691246);
            for (IconType type : (List<IconType>)rowTypes) {
               Integer count = (Integer)categoryCounts.get(type);
               // Each card gets weight 1, so two cards split the row evenly. A missing count
               // becomes 0, which hides the badge in categoryItem.
               categoryItem(type, count != null ? count.intValue() : 0, new LayoutWeightElement(1.0F, true), $composer, 0);
            }

            $composer.endReplaceGroup();
            // A lone card in the last row is paired with a weight-1 spacer so it keeps half the
            // width instead of stretching across the row. The empty else group keeps the group
            // structure the same in both cases.
            if (rowTypes.size() == 1) {
               $composer.startReplaceGroup(1995694502);
               SpacerKt.Spacer($composer, new LayoutWeightElement(1.0F, true));
            } else {
               $composer.startReplaceGroup(1737013367);
            }

            $composer.endReplaceGroup();
            // Closes the node of this row.
            $composer.endNode();
         }

         $composer.endReplaceGroup();
         // Bottom padding of 8 after the last row.
         SpacerKt.Spacer($composer, PaddingKt.padding$default(emptyModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7));
         $composer.endNode();
      } else {
         // Nothing relevant changed, so the header and grid emitted earlier are kept as they are.
         $composer.skipCurrentGroup();
      }

      // A non-null scope means this call can be rerun on its own; the stored block keeps $changed
      // so the rerun passes the same flags.
      RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new DashboardRender($changed, (byte)2);
      }
   }

   /**
    * Shows a scrollable row of filter chips: an optional "Alle" chip for no category, then one
    * chip per entry with its count. Bit 4 of $default marks showAll as omitted, which defaults it
    * to true. Bit 8 marks counts as omitted, which defaults it to an empty map. Clicks reach
    * onCategorySelected through AllFilterClick and CategoryFilterClick.
    */
   public static final void categoryFilterRow(
      ArrayList categories, String selectedCategory, boolean showAll, Map counts, Function1 onCategorySelected, Composer $composer, int $changed, int $default
   ) {
      $composer.startRestartGroup(-709365756);
      // Each argument owns a 3-bit slot in dirty. categories sets 4 if changed or 2 if not,
      // selectedCategory 32 or 16, showAll 256 or 128, and counts 2048 or 1024.
      int dirty = ($composer.changed(categories) ? 4 : 2) | $changed | ($composer.changed(selectedCategory) ? 32 : 16);
      int showAllDefault = $default & 4;
      if (showAllDefault != 0) {
         // An omitted showAll gets 0x180, which is 128 | 256, without asking the composer.
         dirty |= 0x180;
      } else if (($changed & 0x180) == 0) {
         dirty |= $composer.changed(showAll) ? 256 : 128;
      }

      int countsDefault = $default & 8;
      int dirtyWithCounts;
      Map countMap;
      if (countsDefault != 0) {
         dirtyWithCounts = dirty | 0xc00;
         countMap = counts;
      } else {
         countMap = counts;
         dirtyWithCounts = dirty | ($composer.changed(counts) ? 2048 : 1024);
      }

      // Mask 0x2493 keeps bit 0 plus the unchanged bit of each of the five slots (2, 16, 128,
      // 1024, 8192). The result equals 9362, their sum, only when all five read as unchanged and
      // bit 0 is clear, so the second argument is false in exactly that case.
      if ($composer.shouldExecute((dirtyWithCounts & 0x2493) != 9362, dirtyWithCounts & 1)) {
         // Defaults are filled in only when the body runs. The restart block also receives
         // $default, so a rerun applies the same defaults again.
         if (showAllDefault != 0) {
            showAll = true;
         }

         if (countsDefault != 0) {
            countMap = MapsKt.emptyMap();
         }

         // Horizontal scrolling with the state from rememberScrollState, plus 14 of padding.
         Modifier modifier = PaddingKt.padding$default(
            ScrollKt.horizontalScroll(EmptyModifier.INSTANCE, ScrollKt.rememberScrollState($composer), false), 14.0F, 0.0F, 2
         );
         MeasurePolicy chipRowLayout = RowKt.rowMeasurePolicy(
            new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte)2)), Alignment.Companion.getTop(), $composer, 6
         );
         int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            $composer.useNode();
         }

         Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, chipRowLayout);
         Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
         Integer keyHashValue = keyHash;
         Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHashValue);
         Updater.init($composer);
         Updater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
         Object empty = Composer.Companion.getEmpty();
         // Both branches open a group that the shared endReplaceGroup after the if closes, so the
         // group count matches either way.
         if (showAll) {
            $composer.startReplaceGroup(1259514);
            // A null selectedCategory means no filter is set, and that is what marks the "Alle"
            // chip as selected.
            boolean allSelected = selectedCategory == null;
            boolean allCallbackChanged = $composer.changedInstance(onCategorySelected);
            Object allClick = $composer.rememberedValue();
            if (allCallbackChanged || allClick == empty) {
               // This handler is rebuilt when the slot is empty or onCategorySelected changes, so
               // it always captures the current callback.
               allClick = new AllFilterClick(onCategorySelected, (byte)0);
               $composer.updateRememberedValue(allClick);
            }

            EventRsvpUi.renderFilterChip("Alle", allSelected, (Function0)allClick, $composer, 6);
         } else {
            $composer.startReplaceGroup(39092986);
         }

         $composer.endReplaceGroup();
         $composer.startReplaceGroup(1261730);
         int size = categories.size();
         int index = 0;
         while (index < size) {
            Object item = categories.get(index);
            index++;
            CacheEntry entry = (CacheEntry)item;
            // Counts are looked up by entry.id; a missing key, or the empty default map, gives 0.
            Integer storedCount = (Integer)countMap.get(entry.id);
            int count;
            if (storedCount != null) {
               count = storedCount;
            } else {
               count = 0;
            }

            // A zero count leaves the bare label, while a positive count appends a suffix that
            // concatInt builds from two spaces and the number.
            String label = entry.label().concat(count > 0 ? Strings.concat("  ", count) : "");
            boolean selected = Intrinsics.areEqual(entry.id, selectedCategory);
            boolean entryChanged = $composer.changedInstance(entry) | $composer.changedInstance(onCategorySelected);
            Object click = $composer.rememberedValue();
            // The click handler is rebuilt when the entry or callback instance changes or nothing
            // is cached yet; otherwise the cached one is reused.
            if (entryChanged || click == empty) {
               click = new CategoryFilterClick(onCategorySelected, entry, (byte)0);
               $composer.updateRememberedValue(click);
            }

            EventRsvpUi.renderFilterChip(label, selected, (Function0)click, $composer, 0);
         }

         $composer.endReplaceGroup();
         // Closes the chip row node.
         $composer.endNode();
      } else {
         $composer.skipCurrentGroup();
      }

      RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         // countMap holds the received counts when the body was skipped and the empty default when
         // it ran with counts omitted; the rerun block gets it together with the original flags.
         endRestartGroup.block = new CategoryFilterRowRender(categories, selectedCategory, showAll, countMap, onCategorySelected, $changed, $default);
      }
   }

   /**
    * Shows the screen that belongs to one category inside a centered, clipped box with the
    * secondary color as background. The icon type is parsed from category.appId and mapped
    * through a switch table to one of seven screens, most of which receive category.label.
    */
   public static final void categoryContent(ScreenRoute category, Composer $composer, int $changed) {
      // Read before the restart group so that every branch can pass it on.
      String target = category.label;
      $composer.startRestartGroup(1536063829);
      int dirty = ($composer.changed(category) ? 4 : 2) | $changed;
      // Only category is tracked (4 changed, 2 unchanged), so (dirty & 3) != 2 is false exactly
      // when category is unchanged and bit 0 is clear.
      if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Modifier.Companion base = Modifier.Companion;
         SharedPreferences prefs = ThemeColors.prefs;
         Modifier modifier = ClipKt.clipToBounds(
            BackgroundKt.background(base, ThemeColors.getSecondaryColor(), RectangleShapeKt.getRectangleShape())
         );
         MeasurePolicy boxResult = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            $composer.useNode();
         }

         Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, boxResult);
         Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
         Integer keyHashValue = keyHash;
         Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHashValue);
         Updater.init($composer);
         Updater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
         String iconKey = category.appId;
         IconType type = IconType.parseIconType(iconKey);
         // A null type maps to -1; any other type has its ordinal translated through the switch
         // table, so the case numbers follow that table rather than the enum order.
         switch (type == null ? -1 : IconTypeMappings.$SwitchMap$unnamed$IconType[type.ordinal()]) {
            // An iconType that does not parse emits an empty group and calls ClipStore.navigateBack
            // instead of showing any screen.
            case -1: {
               $composer.startReplaceGroup(2133613589);
               $composer.endReplaceGroup();
               ClipStore sink = ClipStore.INSTANCE;
               ClipStore.navigateBack();
               break;
            }
            case 1:
               $composer.startReplaceGroup(2133601352);
               // This screen takes no category data, only true and the flag value 6.
               GroupScreensKt.GroupListScreen(true, $composer, 6);
               $composer.endReplaceGroup();
               break;
            case 2:
               $composer.startReplaceGroup(2133603146);
               EventScreens.eventScreen(target, $composer, 0);
               $composer.endReplaceGroup();
               break;
            case 3:
               $composer.startReplaceGroup(2133604969);
               ReceiptSplitScreen.ExpensesScreen(target, $composer, 0);
               $composer.endReplaceGroup();
               break;
            case 4:
               $composer.startReplaceGroup(2133606860);
               ScreenRoutes.screen(target, $composer, 0);
               $composer.endReplaceGroup();
               break;
            case 5:
               $composer.startReplaceGroup(2133608745);
               AppUiUtils.ClipsScreen(target, $composer, 0);
               $composer.endReplaceGroup();
               break;
            case 6:
               $composer.startReplaceGroup(2133610504);
               TaskUtils.HabitGameRoute(target, $composer, 0);
               $composer.endReplaceGroup();
               break;
            case 7:
               $composer.startReplaceGroup(2133612318);
               // This screen also ignores target.
               SharingStatusScreens.StatusScreen(0, $composer);
               $composer.endReplaceGroup();
               break;
            // Any other table value gets an empty group and is then passed to reportUnreachable.
            default:
               $composer.startReplaceGroup(2133599835);
               $composer.endReplaceGroup();
               Errors.noWhenBranchMatched();
               return;
         }

         // Closes the box node that hosts the chosen screen.
         $composer.endNode();
      } else {
         $composer.skipCurrentGroup();
      }

      RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new CategoryContentRender((byte)6, $changed, category);
      }
   }

   /**
    * Registers onBack as the back action for as long as enabled is true. It finds a dispatcher
    * owner, wraps that owner's dispatchers in a BackHandlerState and wires a BackHandlerEffect to
    * it. Each cached piece is rebuilt only when its own inputs change.
    */
   public static final void backHandler(boolean enabled, Function2 onBack, Composer $composer, int $changed) {
      $composer.startRestartGroup(-642000585);
      int dirty;
      // Bits 2 and 4 (mask 6) in $changed mean the caller already reports whether enabled changed,
      // and only otherwise is the composer asked.
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(enabled) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.changedInstance(onBack) ? 32 : 16;
      }

      boolean enabledMatch = true;
      // Mask 0x13 keeps bit 0 and the unchanged bits of enabled (2) and onBack (16), so 18 means
      // both are unchanged and bit 0 is clear.
      if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // Prefers the owner provided through LOCAL_DISPATCHER_OWNER; when that is null, one comes
         // from rememberDispatcherOwner inside its own group.
         Object owner = (NavigationEventDispatcherOwner)$composer.consume(LocalNavigationEventDispatcherOwnerKt.LocalNavigationEventDispatcherOwner);
         if (owner == null) {
            $composer.startReplaceGroup(1512740606);
            owner = $composer.consume(ActivityResultRegistryKt.getLocalOnBackPressedDispatcherOwner());
         } else {
            $composer.startReplaceGroup(1512737723);
         }

         $composer.endReplaceGroup();
         // Neither source gave an owner, so nothing can be registered and throwIllegalState is
         // called with the message naming both locals.
         if (owner == null) {
            Errors.illegalState(
               "No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two."
            );
            return;
         }

         boolean ownerChanged = $composer.changed(owner);
         Object rememberedState = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The state is rebuilt when the owner changes. It keeps the navigation event dispatcher
         // if the owner is an NavigationEventDispatcherOwner and the back dispatcher if it is a
         // OnBackPressedDispatcherOwner, with null for any role the owner lacks.
         if (ownerChanged || rememberedState == empty) {
            boolean isEventOwner = owner instanceof NavigationEventDispatcherOwner;
            OnBackPressedDispatcher noBackDispatcher = null;
            NavigationEventDispatcherOwner eventOwner;
            if (isEventOwner) {
               eventOwner = (NavigationEventDispatcherOwner)owner;
            } else {
               eventOwner = null;
            }

            NavigationEventDispatcher eventDispatcher = eventOwner != null ? eventOwner.getNavigationEventDispatcher() : null;
            OnBackPressedDispatcherOwner backOwner;
            if (owner instanceof OnBackPressedDispatcherOwner) {
               backOwner = (OnBackPressedDispatcherOwner)owner;
            } else {
               backOwner = null;
            }

            OnBackPressedDispatcher backDispatcher = backOwner != null ? backOwner.getOnBackPressedDispatcher() : noBackDispatcher;
            rememberedState = new BackHandlerState(eventDispatcher, backDispatcher);
            $composer.updateRememberedValue(rememberedState);
         }

         BackHandlerState state = (BackHandlerState)rememberedState;
         Object rememberedScope = $composer.rememberedValue();
         // The scope is created only while its slot is empty and is never replaced afterwards.
         if (rememberedScope == empty) {
            rememberedScope = EffectsKt.rememberCoroutineScope($composer, 0);
            $composer.updateRememberedValue(rememberedScope);
         }

         CoroutineScope scope = (CoroutineScope)rememberedScope;
         long keyHash = $composer.getCompositeKeyHashCode();
         // The effect is rebuilt when either the state or the composite key hash changes, and it
         // carries the key hash and owner in BackHandlerArgs.
         boolean effectChanged = $composer.changed(state) | $composer.changed(keyHash);
         Object rememberedEffect = $composer.rememberedValue();
         if (effectChanged || rememberedEffect == empty) {
            BackHandlerArgs args = new BackHandlerArgs(keyHash, owner);
            rememberedEffect = new BackHandlerEffect(scope, args);
            $composer.updateRememberedValue(rememberedEffect);
         }

         BackHandlerEffect effect = (BackHandlerEffect)rememberedEffect;
         $composer.startReplaceGroup(-348514256);
         // A new effect or a new onBack lambda instance produces a fresh BackHandlerDispatch;
         // otherwise the cached one is reused.
         boolean dispatchChanged = $composer.changedInstance(effect) | $composer.changedInstance(onBack);
         Object dispatch = $composer.rememberedValue();
         if (dispatchChanged || dispatch == empty) {
            dispatch = new BackHandlerDispatch(effect, onBack, (byte)24);
            $composer.updateRememberedValue(dispatch);
         }

         BackEffects.onBackPressed((Function0)dispatch, $composer);
         Boolean enabledValue = enabled;
         boolean effectInstanceChanged = $composer.changedInstance(effect);
         // Keeps only the slot of enabled, where 4 means enabled was reported as changed.
         int enabledDirty = dirty & 0xe;
         // enabledMatch is always true, so this reads "effect changed or enabledDirty == 4". For
         // example, enabled flipping to false gives 4 and rebuilds OnBackCallback with the new
         // value.
         boolean callbackChanged = effectInstanceChanged | (enabledDirty != 4 ? false : enabledMatch);
         Object callback = $composer.rememberedValue();
         if (callbackChanged || callback == empty) {
            callback = new OnBackCallback((byte)3, effect, enabled);
            $composer.updateRememberedValue(callback);
         }

         // The bits of the enabled slot are forwarded as the flags, so backHandlerEffect sees the
         // same change state for enabled.
         BackHandlerComposables.backHandlerEffect(enabledValue, effect, null, (Function1)callback, $composer, enabledDirty);
         // StateUpdateLambda ties the state to the effect; it is rebuilt when either instance
         // changes and is then handed to backEffect.
         boolean stateChanged = $composer.changedInstance(state) | $composer.changedInstance(effect);
         Object stateUpdate = $composer.rememberedValue();
         if (stateChanged || stateUpdate == empty) {
            stateUpdate = new StateUpdateLambda(state, effect, (byte)13);
            $composer.updateRememberedValue(stateUpdate);
         }

         BackEffects.backEffect(state, effect, (Function1)stateUpdate, $composer);
         // Closes the group opened before the dispatch wiring.
         $composer.endReplaceGroup();
      } else {
         $composer.skipCurrentGroup();
      }

      RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         // The rerun block keeps enabled, onBack and $changed.
         endRestartGroup.block = new ConditionalComposable(enabled, onBack, $changed);
      }
   }

   /**
    * Draws one category card: a gradient box in the type's color with its symbol and title, tap
    * and long-press handlers, and a count badge at the top-end corner when count is positive.
    */
   public static final void categoryItem(IconType type, int count, Modifier modifier, Composer $composer, int $changed) {
      $composer.startRestartGroup(1484812148);
      // type is tracked by its ordinal, so the same enum constant always compares as unchanged.
      // The slots are type 4/2, count 32/16 and modifier 256/128.
      int dirty = $changed
         | ($composer.changed(type.ordinal()) ? 4 : 2)
         | ($composer.changed(count) ? 32 : 16)
         | ($composer.changed(modifier) ? 256 : 128);
      // 0x93 keeps bit 0 plus the unchanged bits 2, 16 and 128, so the value equals 146 (2 + 16 +
      // 128) only when all three arguments are unchanged and bit 0 is clear.
      if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Alignment alignment = Alignment.Companion.getCenter();
         // The outer box centers its content and carries the caller's modifier, for example weight
         // 1 from the grid.
         MeasurePolicy outerBox = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
         int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
         $composer.startReusableNode();
         boolean inserting = $composer.getInserting();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updater.set(measurePolicySetter, $composer, outerBox);
         Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updater.set(localMapSetter, $composer, localMap);
         Integer keyHashValue = keyHash;
         Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updater.set(keyHashSetter, $composer, keyHashValue);
         Updater.init($composer);
         Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
         Updater.set(modifierSetter, $composer, materialized);
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         // Aspect ratio 1.55 is width over height, so a card 155 wide is 100 tall.
         Modifier cardShape = SizeKt.size(
            AspectRatioKt.aspectRatio(RowKt.weight(emptyModifier, 1.0F), 1.55F), DpKt.Dp(30.0F)
         );
         Color[] gradientColors = new Color[2];
         // The gradient runs from the type color at alpha 0.95 to the same color at alpha 0.72, so
         // the end is more transparent.
         long startColor = Color.copy(0.95F, type.color());
         gradientColors[0] = Color.box(startColor);
         long endColor = Color.copy(0.72F, type.color());
         gradientColors[1] = Color.box(endColor);
         List gradient = CollectionsKt.listOf(gradientColors);
         Modifier cardBackground = BackgroundKt.background$default(cardShape, new GradientBrush(gradient, null, 0L, 2139095040L), null, 6);
         // typeDirty == 4 means type was reported as changed. Only then, or when the slot is
         // empty, is the tap handler rebuilt, because it captures nothing but type; changes to
         // count or modifier keep the cached handlers.
         int typeDirty = dirty & 0xe;
         int typeChanged = typeDirty == 4 ? 1 : 0;
         Object click = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (typeChanged != 0 || click == empty) {
            click = new IconClick(type, (byte)6);
            $composer.updateRememberedValue(click);
         }

         Modifier clickable = PaddingKt.padding(
            ClickableKt.clickable$default(cardBackground, false, null, (Function0)click, 15), 14.0F
         );
         // The same test is repeated for the long-press slot, which is read separately from the
         // tap slot.
         int typeChangedForLongClick = typeDirty == 4 ? 1 : 0;
         Object longClick = $composer.rememberedValue();
         if (typeChangedForLongClick != 0 || longClick == empty) {
            longClick = new IconLongClick(type, (byte)7);
            $composer.updateRememberedValue(longClick);
         }

         Modifier cardModifier = SemanticsModifierKt.semantics(clickable, false, (Function1)longClick);
         // Card content is spread apart with SPACE_BETWEEN.
         MeasurePolicy cardLayout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getStart(), $composer, 6);
         int cardKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap cardLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier cardMaterialized = ComposedModifierKt.materializeModifier($composer, cardModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set(measurePolicySetter, $composer, cardLayout);
         Updater.set(localMapSetter, $composer, cardLocalMap);
         ComposeEmitter.setCompositeKeyHash(cardKeyHash, $composer, keyHashSetter, $composer);
         Updater.set(modifierSetter, $composer, cardMaterialized);
         Modifier symbolShape = SizeKt.size(emptyModifier, DpKt.Dp(18.0F));
         Shape defaultShape = RectangleShapeKt.getRectangleShape();
         // The symbol tile is a sized box with its own background, padded by 12 and 8.
         Modifier symbolModifier = PaddingKt.padding(BackgroundKt.background(symbolShape, -4294967296L, defaultShape), 12.0F, 8.0F);
         MeasurePolicy symbolBox = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
         int symbolKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap symbolLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier symbolMaterialized = ComposedModifierKt.materializeModifier($composer, symbolModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set(measurePolicySetter, $composer, symbolBox);
         Updater.set(localMapSetter, $composer, symbolLocalMap);
         ComposeEmitter.setCompositeKeyHash(symbolKeyHash, $composer, keyHashSetter, $composer);
         Updater.set(modifierSetter, $composer, symbolMaterialized);
         TextKt.Text(
            type.symbol, null, 0L, TextUnitKt.getSp(30), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262126
         );
         // Closes the symbol box; the title then follows inside the card row.
         $composer.endNode();
         String title = type.title;
         long titleSize = TextUnitKt.getSp(20);
         FontWeight primary = FontWeight.Companion.getSemiBold();
         TextKt.Text(
            title, null, -4294967296L, titleSize, primary, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058
         );
         // Closes the card row, so the badge below is a sibling of the card inside the outer box
         // and can align to that box's top-end corner.
         $composer.endNode();
         // A badge appears only for positive counts. Zero, the value used for categories without a
         // count, shows nothing but still opens an empty group so both branches stay balanced.
         if (count > 0) {
            $composer.startReplaceGroup(1154657639);
            String countText = String.valueOf(count);
            long countSize = TextUnitKt.getSp(14);
            Alignment topEnd = Alignment.Companion.getTopEnd();
            TextKt.Text(
               countText,
               PaddingKt.padding(
                  BackgroundKt.background(
                     SizeKt.size(OffsetKt.offset(BoxScopeInstance.INSTANCE.align(emptyModifier, topEnd), -12.0F, 12.0F), Float.NaN),
                     -10343930516209664L,
                     defaultShape
                  ),
                  9.0F,
                  3.0F
               ),
               -4294967296L,
               countSize,
               primary,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               $composer,
               1597824,
               0,
               262056
            );
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(1154926068);
            $composer.endReplaceGroup();
         }

         // Closes the outer box.
         $composer.endNode();
      } else {
         $composer.skipCurrentGroup();
      }

      RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new CategoryItemRender(type, count, modifier, $changed, (byte)1);
      }
   }

   /**
    * Requires 0 <= startIndex <= endIndex <= size. A bound outside 0..size goes to
    * throwIndexOutOfBounds, and a reversed pair within bounds goes to throwIllegalArgument. For
    * example, (3, 2, 5) is an illegal argument, while (-1, 2, 5) and (0, 6, 5) are out of bounds.
    */
   public static void checkStartEndIndex(int startIndex, int endIndex, int size) {
      if (startIndex >= 0 && endIndex <= size) {
         if (startIndex <= endIndex) {
            return;
         }
         Errors.illegalArgument(Strings.surround2(startIndex, endIndex, "startIndex: ", " > endIndex: "));
         return;
      }
      Errors.indexOutOfBounds(size, Strings.surround2(startIndex, endIndex, "startIndex: ", ", endIndex: ", ", size: "));
   }

   /**
    * Runs the same checks with from/to wording in the messages; for example, (2, 2, 2) passes,
    * because an empty range at the end is allowed.
    */
   public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
      if (fromIndex >= 0 && toIndex <= size) {
         if (fromIndex <= toIndex) {
            return;
         }
         Errors.illegalArgument(Strings.surround2(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
         return;
      }
      Errors.indexOutOfBounds(size, Strings.surround2(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: "));
   }

   /**
    * Formats cents as euros with a comma separator and a U+2212 minus sign rather than a hyphen.
    * For example, -12345 gives 123 and 45 and prints as minus "123,45 €", and 5 prints as "0,05
    * €".
    */
   public static final String formatEuroCents(int cents) {
      // Using the absolute value keeps both parts non-negative; in Java, -12345 % 100 is -45,
      // which %02d would print with a sign.
      int abs = Math.abs(cents);
      return (cents < 0 ? "\u2212" : "")
         .concat(String.format("%d,%02d \u20ac", Arrays.copyOf(new Object[]{Integer.valueOf(abs / 100), Integer.valueOf(abs % 100)}, 2)));
   }

   /**
    * Looks in the owner's own providers first, then in its parent's scope, and finally falls back
    * to key.defaultValue. A key stored with a null value counts as missing at each level, and only
    * one parent level is searched.
    */
   public static final Object getLocalValue(LocalsOwner owner, LocalKey key) {
      Object it = owner.providers.map.get(key);
      if (it == null) {
         Object parentValue = owner.parent.scope.map.get(key);
         return parentValue == null ? key.defaultValue : parentValue;
      }

      return it;
   }

   /**
    * Single-level lookup: the provider's values, then key.defaultValue.
    */
   public static final Object getLocalValueOrDefault(LocalProvider provider, LocalKey key) {
      Object it = provider.values.map.get(key);
      return it == null ? key.defaultValue : it;
   }

   /**
    * Returns the active cache entries whose categories contain the type's categoryKey, in their
    * original order, in a new list built on each call.
    */
   public static final ArrayList filterItemsByCategory(IconType type) {
      AppCache appCache = AppCache.INSTANCE;
      List entries = AppCache.getActiveEntries();
      ArrayList filtered = new ArrayList<>();
      int size = entries.size();
      int index = 0;
      while (index < size) {
         Object item = entries.get(index);
         index++;
         CacheEntry entry = (CacheEntry)item;
         List categories = entry.apps;
         // Entries without categories match every type.
         if (categories != null ? categories.contains(type.key) : true) {
            filtered.add(item);
         }
      }

      return filtered;
   }

   /**
    * Values beyond the int range are clamped to Integer.MAX_VALUE or MIN_VALUE before Math.round,
    * whose long result then always fits the cast. For example, 3e9 gives MAX_VALUE, 2.5 gives 3,
    * and -2.5 gives -2 because halves round up.
    */
   public static int roundDoubleToInt(double value) {
      if (!Double.isNaN(value)) {
         if (value > 2.147483647E9) {
            return Integer.MAX_VALUE;
         }
         if (value < -2.147483648E9) {
            return Integer.MIN_VALUE;
         }
         return (int)Math.round(value);
      }
      // NaN cannot be rounded, so it is passed to throwIllegalArgument instead.
      Errors.illegalArgument("Cannot round NaN value.");
      return 0;
   }

   /**
    * Math.round(float) already returns an int clamped to the int range, so only NaN needs a
    * separate check.
    */
   public static int roundFloatToInt(float value) {
      if (!Float.isNaN(value)) {
         return Math.round(value);
      }
      Errors.illegalArgument("Cannot round NaN value.");
      return 0;
   }

   /**
    * Math.round(double) returns a long clamped to the long range; NaN is reported here rather than
    * being left to become 0.
    */
   public static long roundDoubleToLong(double value) {
      if (!Double.isNaN(value)) {
         return Math.round(value);
      }
      Errors.illegalArgument("Cannot round NaN value.");
      return 0L;
   }

   /**
    * Scans only the first size elements and reports just the first null it finds, with a message
    * built from "at index " and its position.
    */
   public static void checkNotNullElements(int size, Object[] elements) {
      for (int index = 0; index < size; index++) {
         if (elements[index] == null) {
            Errors.nullPointer(Strings.concat("at index ", index));
            break;
         }
      }
   }
}
