/*
 * Composable bodies that take an index, all packed into one four-argument function whose kind byte
 * picks the body. Kind 0 draws the list element at the index: an icon circle with the title, a
 * subtitle and a row per tag. Kind 1 shows one photo of an event, kind 2 draws a month grid for a
 * page index, and any other kind draws a filter bar. first and second hold the captured data; p1
 * is the index, p2 the Composer and p3 the change flags. Each body runs only when the flag test
 * passes and calls skipToGroupEnd otherwise, and layout nodes are emitted by hand with balanced
 * starts and ends.
 */
package unnamed;

import android.content.SharedPreferences;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.layout.ContentScale;
public final class IndexedContentLambda implements QuadFunction {
    /**
     * Selects the body invoke runs: 0, 1 and 2 have their own cases, and every other value falls
     * to the filter bar.
     */
    public final byte kind;
    /**
     * Captured data whose type depends on kind: the icon type, the event, the selected-date holder
     * or the filter-mode holder; second holds the matching list, date string or ArrayList.
     */
    public final Object first;
    public final Object second;

    /**
     * Binds an event and its photo list for kind 1; the general constructor at the bottom takes
     * second before first.
     */
    public IndexedContentLambda(Meetup event, List photos) {
        kind = 1;
        this.first = event;
        this.second = photos;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        Function0 composerAction = ComposeUiNode.Companion.getConstructor();
        Object sentinel = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    Function2 modifier = ComposeUiNode.Companion.getSetModifier();
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 layout = ComposeUiNode.Companion.getSetMeasurePolicy();
                    List list = (List) second;
                    IconType icon = (IconType) first;
                    int index = (Integer) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    // Bits 0x30 say whether the caller already knows if index changed; when
                    // neither is set the composer is asked, and 32 (changed) or 16 (same) is
                    // recorded. Example: flags 0 and an unchanged index give 16.
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // The second argument is false only when bits 128 and 16 are set and bit 1 is
                    // clear. Example: dirty 0x90 gives 0x90 == 144, so false and possibly the skip
                    // branch; dirty 16 alone gives 16 != 144, so true.
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        // The index is used without a range check, so it must lie inside the
                        // captured list.
                        HelpItem item = (HelpItem) list.get(index);
                        Modifier paddingEqual = ScrollKt.verticalScroll(SizeKt.FillWholeMaxSize, ScrollKt.rememberScrollState(composer), true);
                        Modifier wrapParam = PaddingKt.padding$default(paddingEqual, 4.0F, 0.0F, 2);
                        Alignment justify = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy flexLayout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), justify, composer, 54);
                        // Hash, parent and materialized modifier are read before
                        // startReusableNode, so they belong to the position where the new or
                        // reused node goes.
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap parent = composer.getCurrentCompositionLocalMap();
                        Modifier arrangement = ComposedModifierKt.materializeModifier(composer, wrapParam);
                        composer.startReusableNode();
                        // On first insertion a fresh node is built; otherwise the node already at
                        // this slot is reused. The four Updater.set calls then push the current
                        // measure policy, locals, key hash and modifier onto it either way. Every
                        // node in this class follows the same sequence.
                        if (composer.getInserting()) {
                            composer.createNode(composerAction);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(layout, composer, flexLayout);
                        Updater.set(setDensity, composer, parent);
                        ComposeEmitter.setCompositeKeyHash(hash, composer, setHash, composer);
                        Updater.set(modifier, composer, arrangement);
                        EmptyModifier size = EmptyModifier.INSTANCE;
                        // A 104-size circle filled with the icon colour at 0.18 alpha, with its
                        // content centred.
                        Modifier clip = BackgroundKt.background(SizeKt.size(size, 104.0F), Color.copy(0.18F, icon.color()), RoundedCornerShapeKt.getCircleShape());
                        MeasurePolicy flexBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap parent1 = composer.getCurrentCompositionLocalMap();
                        Modifier flex = ComposedModifierKt.materializeModifier(composer, clip);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composerAction);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(layout, composer, flexBox);
                        Updater.set(setDensity, composer, parent1);
                        ComposeEmitter.setCompositeKeyHash(hash1, composer, setHash, composer);
                        Updater.set(modifier, composer, flex);
                        String title = item.emoji;
                        long l2 = TextUnitKt.getSp(52);
                        // The semantics action captures nothing, so it is built only on the first
                        // pass, when the slot holds the EMPTY sentinel, and reused afterwards.
                        Object cached = composer.rememberedValue();
                        if (cached == sentinel) {
                            cached = new NodeTransform((byte) 13);
                            composer.updateRememberedValue(cached);
                        }
                        Function1 action2 = (Function1) cached;
                        Modifier flex2 = SemanticsModifierKt.clearAndSetSemantics(size, action2);
                        TextKt.Text(title, flex2, 0L, l2, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262124);
                        // Closes the circle box node; the outer node stays open for the subtitle
                        // and the tag row.
                        composer.endNode();
                        String subtitle = item.title;
                        long l3 = TextUnitKt.getSp(26);
                        FontWeight container = FontWeight.Companion.getBold();
                        SharedPreferences prefs = ThemeColors.prefs;
                        long g = ThemeColors.getPrimaryColor();
                        // Subtitle text at 26 sp in the theme text colour, padded inside the outer
                        // node.
                        TextKt.Text(subtitle, PaddingKt.padding$default(size, 0.0F, 18.0F, 0.0F, 16.0F, 5), g, l3, container, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1597488, 0, 261032);
                        Modifier wrapContent = SizeKt.fillMaxWidth(size, 1.0F);
                        // Container for the tag entries, spaced 12 apart and filling the full
                        // width.
                        MeasurePolicy flexLayout1 = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getStart(), composer, 6);
                        int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap parent2 = composer.getCurrentCompositionLocalMap();
                        Modifier wrapWidth = ComposedModifierKt.materializeModifier(composer, wrapContent);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composerAction);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(layout, composer, flexLayout1);
                        Updater.set(setDensity, composer, parent2);
                        ComposeEmitter.setCompositeKeyHash(hash2, composer, setHash, composer);
                        Updater.set(modifier, composer, wrapWidth);
                        // Wraps the variable number of tag nodes in a group of their own.
                        composer.startReplaceGroup(2076824052);
                        // One row with a dot per tag
                        for (String t : (List<String>) item.lines) {
                            MeasurePolicy flexBox1 = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getTop(), composer, 6);
                            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap parent3 = composer.getCurrentCompositionLocalMap();
                            Modifier wrapParam1 = ComposedModifierKt.materializeModifier(composer, size);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(composerAction);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(layout, composer, flexBox1);
                            Updater.set(setDensity, composer, parent3);
                            ComposeEmitter.setCompositeKeyHash(hash3, composer, setHash, composer);
                            Updater.set(modifier, composer, wrapParam1);
                            // The dot is a 7-size circle in the full icon colour, the same hue as
                            // the large circle at full opacity; the tag text follows at 0.82 alpha
                            // of the theme text colour.
                            Modifier arrangement1 = BackgroundKt.background(SizeKt.size(PaddingKt.padding$default(size, 0.0F, 9.0F, 0.0F, 0.0F, 13), 7.0F), icon.color(), RoundedCornerShapeKt.getCircleShape());
                            BoxKt.Box(arrangement1, composer, 0);
                            long l4 = TextUnitKt.getSp(17);
                            long l5 = TextUnitKt.getSp(24);
                            SharedPreferences tagPrefs = ThemeColors.prefs;
                            long g4 = Color.copy(0.82F, ThemeColors.getPrimaryColor());
                            TextKt.Text(t, null, g4, l4, null, 0L, null, null, l5, 0, false, 0, 0, null, composer, 24576, 48, 260074);
                            // Closes the node opened for this tag, so starts and ends stay
                            // balanced on each iteration.
                            composer.endNode();
                        }
                        // Still open here are the tag group, the tag-row node and the outer node;
                        // the flags false, true, true follow the end(false)/end(true) pattern used
                        // to close a group and nodes in case 2.
                        ComposeEmitter.endGroups(composer, false, true, true);
                    } else {
                        // Nothing is emitted on this pass; the composer is moved to the end of the
                        // current group instead.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Meetup event = (Meetup) first;
                    List list = (List) second;
                    int index = (Integer) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    if ((flags & 0x30) == 0) {
                        flags |= composer.changed(index) ? 32 : 16;
                    }
                    // Same index-change test as kind 0.
                    if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                        // The photo at index is passed, together with the captured event, to
                        // showEventPhoto with fill padding and the default photo settings.
                        Photo photo = (Photo) list.get(index);
                        Modifier padding = SizeKt.FillWholeMaxSize;
                        MeetupCompanion companion = Meetup.Companion;
                        EventPhotosKt.showEventPhoto(event, photo, padding, ContentScale.Companion.getFit(), composer, 3464, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Function2 modifier = ComposeUiNode.Companion.getSetModifier();
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 layout = ComposeUiNode.Companion.getSetMeasurePolicy();
                    String date = (String) second;
                    MutableState selectedDate = (MutableState) first;
                    int index = (Integer) p1;
                    Composer composer2 = (Composer) p2;
                    int flags = (Integer) p3;
                    Alignment align = Alignment.Companion.getTop();
                    // Same flag rule as kind 0, written as one expression; TOP is reused as the
                    // vertical alignment of every column below.
                    int dirty = (flags & 0x30) == 0 ? flags | (composer2.changed(index) ? 32 : 16) : flags;
                    if (composer2.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        ZoneId zone = DateUtils.zone;
                        // Index 120 maps to the month that contains date, and each step away moves
                        // one month. Example: index 118 gives offset -2, two months earlier; index
                        // 121 gives the following month.
                        int offset = index - 120;
                        // Snaps to the first of the month before shifting months, so the month
                        // shift and the day arithmetic below work from day 1; each step goes
                        // through a string and is parsed again.
                        String month = DateUtils.parseDate(date).withDayOfMonth(1).toString();
                        String offsetMonth = DateUtils.parseDate(month).plusMonths(offset).toString();
                        EmptyModifier col = EmptyModifier.INSTANCE;
                        Modifier paddingSize = PaddingKt.padding$default(col, 12.0F, 0.0F, 2);
                        Modifier pad = PaddingKt.padding(paddingSize, 8.0F, 24.0F);
                        MeasurePolicy outer = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        int hash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap parent = composer2.getCurrentCompositionLocalMap();
                        Modifier paddingVal = ComposedModifierKt.materializeModifier(composer2, pad);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(composerAction);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(layout, composer2, outer);
                        Updater.set(setDensity, composer2, parent);
                        ComposeEmitter.setCompositeKeyHash(hash, composer2, setHash, composer2);
                        Updater.set(modifier, composer2, paddingVal);
                        Modifier dayGrid = PaddingKt.padding$default(SizeKt.fillMaxWidth(col, 1.0F), 0.0F, 4.0F, 1);
                        Alignment boxAlign = Alignment.Companion.getStart();
                        MeasurePolicy outerCol = ColumnKt.columnMeasurePolicy(boxAlign, align, composer2, 0);
                        int hash1 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap parent1 = composer2.getCurrentCompositionLocalMap();
                        Modifier rowMod = ComposedModifierKt.materializeModifier(composer2, dayGrid);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(composerAction);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(layout, composer2, outerCol);
                        Updater.set(setDensity, composer2, parent1);
                        ComposeEmitter.setCompositeKeyHash(hash1, composer2, setHash, composer2);
                        Updater.set(modifier, composer2, rowMod);
                        // The header labels get their own group inside the inner column node.
                        composer2.startReplaceGroup(410145037);
                        // Weekday header row
                        for (String label : (List<String>) TaskUtils.listOf(new String[]{"M", "D", "M", "D", "F", "S", "S"})) {
                            long l3 = TextUnitKt.getSp(12);
                            FontWeight btnColors = FontWeight.Companion.getMedium();
                            SharedPreferences prefs = ThemeColors.prefs;
                            long g2 = ThemeColors.getSecondaryColor();
                            // Each label has weight 1, the same as every day cell and spacer, so
                            // the seven header columns line up with the seven grid columns.
                            TextKt.Text(label, new LayoutWeightElement(1.0F, true), g2, l3, btnColors, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 261032);
                        }
                        // Closes the header group first and then the inner column node.
                        composer2.endReplaceGroup();
                        composer2.endNode();
                        ZoneId zone1 = DateUtils.zone;
                        // Number of blank cells before day 1 in the first week row. A first day
                        // whose value is 1 starts in column 0; one whose value is 7 leaves six
                        // blanks.
                        int dayOfWeek = DateUtils.parseDate(offsetMonth).getDayOfWeek().getValue() - 1;
                        // With at most 6 leading blanks and at most 31 days, at most 37 of the 42
                        // cells are needed, so six rows always cover the month.
                        int daysInMonth = DateUtils.parseDate(offsetMonth).lengthOfMonth();
                        composer2.startReplaceGroup(-730301799);
                        // Six week rows of seven day cells; cells outside the month are empty spacers
                        for (int week = 0; week < 6; week++) {
                            // Each week row is a full-width node with a fixed height of 62.
                            Modifier params = SizeKt.height(SizeKt.fillMaxWidth(col, 1.0F), 62.0F);
                            MeasurePolicy column = ColumnKt.columnMeasurePolicy(boxAlign, align, composer2, 0);
                            int hash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                            CompositionLocalMap parent2 = composer2.getCurrentCompositionLocalMap();
                            Modifier daysRow = ComposedModifierKt.materializeModifier(composer2, params);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(composerAction);
                            } else {
                                composer2.useNode();
                            }
                            Updater.set(layout, composer2, column);
                            Updater.set(setDensity, composer2, parent2);
                            ComposeEmitter.setCompositeKeyHash(hash2, composer2, setHash, composer2);
                            Updater.set(modifier, composer2, daysRow);
                            composer2.startReplaceGroup(537927800);
                            for (int col0 = 0; col0 < 7; col0++) {
                                // Maps the grid cell to a zero-based day of the month. Example:
                                // dayOfWeek 2, week 0 and col0 2 give 0, the first day; week 4 and
                                // col0 6 give 32, past a 31-day month, so a spacer is drawn.
                                int cellIndex = (week * 7) + col0 - dayOfWeek;
                                if (cellIndex >= 0 && cellIndex < daysInMonth) {
                                    // The day and spacer branches use different group keys, so a
                                    // cell's slots are kept apart when it switches between them.
                                    composer2.startReplaceGroup(537933075);
                                    ZoneId zone2 = DateUtils.zone;
                                    String dayName = DateUtils.plusDays(offsetMonth, cellIndex);
                                    String text = (String) selectedDate.getValue();
                                    LayoutWeightElement dayCellWrap = new LayoutWeightElement(1.0F, true);
                                    // The click action is rebuilt when the selectedDate holder
                                    // instance changes or on the first pass; otherwise the stored
                                    // one is reused.
                                    boolean changed = composer2.changedInstance(selectedDate);
                                    Object filterAction = composer2.rememberedValue();
                                    if (changed || filterAction == sentinel) {
                                        filterAction = new ValueAction(selectedDate, (byte) 5);
                                        composer2.updateRememberedValue(filterAction);
                                    }
                                    // DayCell receives this cell's date string, the currently
                                    // selected date string and the action bound to selectedDate.
                                    CalendarUi.DayCell(dayName, text, dayCellWrap, (Function1) filterAction, composer2, 0);
                                    composer2.endReplaceGroup();
                                } else {
                                    composer2.startReplaceGroup(537931971);
                                    SpacerKt.Spacer(composer2, new LayoutWeightElement(1.0F, true));
                                    composer2.endReplaceGroup();
                                }
                            }
                            // Closes the seven-cell group and then the week row node.
                            composer2.endReplaceGroup();
                            composer2.endNode();
                        }
                        // Closes the six-row group and then the outer node opened at the start of
                        // this body.
                        composer2.endReplaceGroup();
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ArrayList list3 = (ArrayList) second;
                    MutableState filterMode = (MutableState) first;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    // This body has no index, so only bits 1 and 128 are tested; the second
                    // argument is false only when bit 128 is set and bit 1 is clear.
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        FilterMode value = (FilterMode) filterMode.getValue();
                        Object cached = composer.rememberedValue();
                        // Unlike the day-cell action, this one is created only on the first pass
                        // and is not rebuilt when the filterMode holder changes.
                        if (cached == sentinel) {
                            cached = new ValueAction(filterMode, (byte) 21);
                            composer.updateRememberedValue(cached);
                        }
                        // Passes the current mode, the captured list and the remembered action to
                        // the filter bar.
                        EventRsvpUi.renderFilterBar(value, list3, (Function1) cached, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor for the other kinds; second comes before first in the parameter list.
     */
    public IndexedContentLambda(Object second, Object first, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
