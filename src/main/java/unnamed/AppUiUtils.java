/*
 * Renders the clips screen and its two dialogs, and also holds several unrelated helpers: URL
 * extraction, reflective view lookup and system-property reads, focus enter and exit resolution
 * over focus nodes, and a canonical CBOR parser. The three composables share one repository
 * singleton. ClipsScreen reads the clip list, error, loading and pending-link states from it and
 * opens showClipboardLink or ClipDetail by flipping remembered state values. showClipboardLink
 * gets its starting link from the repository, or failing that from the clipboard, and passes it
 * through extractFirstUrl. The focus helpers call each other recursively, and parseCborItem calls
 * checkMinimalEncoding after each length or value it reads.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import coil3.request.ImageRequest;
import coil3.compose.AsyncImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.MapsKt;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.text.BaselineShift;
import androidx.compose.ui.text.FontStyle;
import androidx.compose.ui.text.FontSynthesis;
import androidx.compose.ui.text.Shadow;
import androidx.compose.ui.text.TextDecoration;
import androidx.compose.ui.text.TextGeometricTransform;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.collections.ArraysKt;
/**
 * Stateless holder of static functions; it keeps no fields, and the only cached state lives in
 * ReflectionCache.
 */
public abstract class AppUiUtils {
    /**
     * Dialog that offers a link to share, taken from a pending repository value or from the
     * clipboard. arr is a list of filter entries, s is the starting value for the second input
     * state, and lambda is handed to the dialog's buttons and dismiss action. The remembered
     * states are created once on first composition and reused on every later recomposition, so the
     * clipboard is read only once per dialog instance.
     */
    public static final void showClipboardLink(ArrayList arr, String s, Function0 lambda, Composer ch, int n) {
        ch.startRestartGroup(-1074556279);
        // Each parameter adds two bits to the change mask: 4 or 32 if the composer saw a new
        // value, 2 or 16 if not. The test on the next line skips the body only when nothing
        // changed and no forced recomposition is pending.
        int changed = n | (ch.changed(arr) ? 4 : 2) | (ch.changed(s) ? 32 : 16);
        if (ch.shouldExecute((changed & 0x93) != 0x92, (changed & 1))) {
            // Each rememberedValue/updateRememberedValue pair follows one pattern. The slot
            // returns the EMPTY sentinel on first composition, and the value created then is
            // stored. Later passes reuse it, so the order of these remember calls must stay the
            // same between compositions.
            Object v_1 = ch.rememberedValue();
            Object a = Composer.Companion.getEmpty();
            if (v_1 == a) {
                v_1 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, ch);
                ch.updateRememberedValue(v_1);
            }
            CoroutineScope scope = (CoroutineScope) v_1;
            Clipboard clipboardHost = (Clipboard) ch.consume(AndroidCompositionLocals_androidKt.getLocalClipboard());
            Object v_2 = ch.rememberedValue();
            if (v_2 == a) {
                ClipRepository repo = ClipRepository.INSTANCE;
                // A link already waiting in the repository takes priority over the clipboard,
                // which is then not read at all.
                String s2 = (String) ClipRepository.pendingState.getValue();
                if (s2 == null) {
                    // No pending link: take the first URL from the clipboard text
                    ClipData data = clipboardHost.getNativeClipboard().getPrimaryClip();
                    AnnotatedString annotatedString = null;
                    // An empty or missing clip, or an item with no text, leaves annotatedString
                    // null, so the link below falls back to the empty string.
                    if (data != null && data.getItemCount() > 0) {
                        ClipData.Item item = data.getItemAt(0);
                        CharSequence charSeq = null;
                        if (item != null) {
                            charSeq = item.getText();
                        }
                        if (charSeq == null) {
                            annotatedString = null;
                        } else if (!(charSeq instanceof Spanned)) {
                            annotatedString = new AnnotatedString(charSeq.toString());
                        } else {
                            Spanned sp = (Spanned) charSeq;
                            // Only Annotation spans are read, and of those only ones whose key
                            // names a serialized span style; other annotations are passed over and
                            // add nothing to src.
                            Annotation[] spans = sp.getSpans(0, sp.length(), Annotation.class);
                            ArrayList src = new ArrayList<>();
                            // The loop below runs from index 0 to last inclusive and is skipped
                            // when there are no spans, since last is then -1.
                            int last = spans.length - 1;
                            if (last >= 0) {
                                int j = 0;
                                while (true) {
                                    Annotation element = spans[j];
                                    if (Intrinsics.areEqual(element.getKey(), "androidx.compose.text.SpanStyle")) {
                                        int vs = sp.getSpanStart(element);
                                        int ve = sp.getSpanEnd(element);
                                        String v = element.getValue();
                                        // The annotation value holds a serialized span style, one tagged field at a time
                                        SpanParcel sty = new SpanParcel(v);
                                        // The defaults below stand for "unspecified". Colors are
                                        // fully transparent black in sRGB, sizes are NaN, and
                                        // object fields are null, so a field absent from the
                                        // payload stays unset in the resulting style.
                                        Parcel p_1 = (Parcel) sty.parcel;
                                        ColorSpace cs = ColorSpaces.INSTANCE.getSrgb();
                                        long txColor = ColorKt.Color(0.0F, 0.0F, 0.0F, 0.0F, cs);
                                        long txSize = TextUnitKt.pack(0L, Float.NaN);
                                        long txLht = TextUnitKt.pack(0L, Float.NaN);
                                        long txBcolor = ColorKt.Color(0.0F, 0.0F, 0.0F, 0.0F, cs);
                                        FontWeight txWeight = null;
                                        FontStyle txStyle = null;
                                        FontSynthesis txSynth = null;
                                        String spId = null;
                                        BaselineShift txLtSp = null;
                                        TextGeometricTransform txShOff = null;
                                        TextDecoration txDeco = null;
                                        Shadow txShador = null;
                                        // Each record is a one-byte tag followed by its payload.
                                        // The loop continues while more than one byte remains.
                                        // When a known tag has too few bytes left for its payload,
                                        // control falls to the break below, so a truncated payload
                                        // ends decoding and keeps whatever fields were already
                                        // read.
                                        while (p_1.dataAvail() > 1) {
                                            byte id = p_1.readByte();
                                            if (id == 1) {
                                                // Tag 1 is the text color as a 64-bit value; it
                                                // needs 8 bytes after the tag.
                                                if (p_1.dataAvail() >= 8) {
                                                    txColor = sty.readFixed64();
                                                    continue;
                                                }
                                            } else if (id == 2) {
                                                // Tags 2 and 7 read a packed size through
                                                // readFixed32, which needs 5 bytes.
                                                if (p_1.dataAvail() >= 5) {
                                                    txSize = sty.readFixed32();
                                                    continue;
                                                }
                                            } else if (id == 3) {
                                                if (p_1.dataAvail() >= 4) {
                                                    txWeight = new FontWeight(p_1.readInt());
                                                    continue;
                                                }
                                            } else if (id == 4) {
                                                if (p_1.dataAvail() >= 1) {
                                                    byte txType = p_1.readByte();
                                                    // Only byte 1 maps to style 1; byte 0 and every
                                                    // other value map to 0.
                                                    int res_6 = txType != 0 && txType == 1 ? 1 : 0;
                                                    txStyle = new FontStyle(res_6);
                                                    continue;
                                                }
                                            } else if (id == 5) {
                                                if (p_1.dataAvail() >= 1) {
                                                    byte value_4 = p_1.readByte();
                                                    int res_4;
                                                    // Synthesis byte mapping: 0 gives 0, 1 gives 65535,
                                                    // 2 gives 1, 3 gives 2, and any other byte gives 0.
                                                    if (value_4 != 0) {
                                                        if (value_4 == 1) {
                                                            res_4 = 65535;
                                                        } else if (value_4 == 3) {
                                                            res_4 = 2;
                                                        } else if (value_4 == 2) {
                                                            res_4 = 1;
                                                        } else {
                                                            res_4 = 0;
                                                        }
                                                    } else {
                                                        res_4 = 0;
                                                    }
                                                    txSynth = new FontSynthesis(res_4);
                                                    continue;
                                                }
                                            } else {
                                                if (id == 6) {
                                                    // Tag 6 reads a string with no length check before
                                                    // it, unlike the other tags.
                                                    spId = p_1.readString();
                                                    continue;
                                                }
                                                if (id == 7) {
                                                    if (p_1.dataAvail() >= 5) {
                                                        txLht = sty.readFixed32();
                                                        continue;
                                                    }
                                                } else if (id == 8) {
                                                    if (p_1.dataAvail() >= 4) {
                                                        float res_1 = p_1.readFloat();
                                                        txLtSp = new BaselineShift(res_1);
                                                        continue;
                                                    }
                                                } else if (id == 9) {
                                                    if (p_1.dataAvail() >= 8) {
                                                        float first = p_1.readFloat();
                                                        float second = p_1.readFloat();
                                                        txShOff = new TextGeometricTransform(first, second);
                                                        continue;
                                                    }
                                                } else if (id == 10) {
                                                    if (p_1.dataAvail() >= 8) {
                                                        txBcolor = sty.readFixed64();
                                                        continue;
                                                    }
                                                } else if (id == 11) {
                                                    if (p_1.dataAvail() >= 4) {
                                                        int res = p_1.readInt();
                                                        // Any bit outside the low two bits only produces a
                                                        // warning. For example, mask 4 warns and then falls
                                                        // through to a new TextDecoration(4).
                                                        if ((res | 3) != 3) {
                                                            Warnings.warn("The given mask=" + res
                                                                    + " is not recognized by TextDecoration.");
                                                        }
                                                        // Masks 0, 1 and 2 reuse the shared NONE, UNDERLINE
                                                        // and LINE_THROUGH instances; every other mask
                                                        // creates a new option.
                                                        txDeco = res != 0
                                                                ? res != 1 ? res != 2 ? new TextDecoration(res)
                                                                : TextDecoration.Companion.getLineThrough()
                                                                : TextDecoration.Companion.getUnderline()
                                                                : TextDecoration.Companion.getNone();
                                                        continue;
                                                    }
                                                } else {
                                                    // Unknown tags consume only the tag byte and
                                                    // decoding goes on with the next byte, which is read
                                                    // as a new tag.
                                                    if (id != 12) {
                                                        continue;
                                                    }
                                                    // Tag 12 is a shadow: an 8-byte color, then offset
                                                    // x, offset y and blur as three 4-byte floats, 20
                                                    // bytes in all.
                                                    if (p_1.dataAvail() >= 20) {
                                                        long l = sty.readFixed64();
                                                        float offsetX = p_1.readFloat();
                                                        float offsetY = p_1.readFloat();
                                                        // The two offset floats are packed into one long,
                                                        // with x's raw bits in the high 32 bits and y's in
                                                        // the low 32. The mask on y stops its sign extension
                                                        // from overwriting x. For x = 1.0f (0x3F800000) and
                                                        // y = -1.0f (0xBF800000) the packed value is
                                                        // 0x3F800000BF800000.
                                                        long xBits = Float.floatToRawIntBits(offsetX);
                                                        int yBits = Float.floatToRawIntBits(offsetY);
                                                        float blur = p_1.readFloat();
                                                        txShador = new Shadow(l, (xBits << 32) | (yBits & 0xffffffffL),
                                                                blur);
                                                        continue;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        // Font feature settings and the geometric transform are
                                        // always left null here, since no tag fills them.
                                        SpanStyle spanStyle = new SpanStyle(txColor, txSize, txWeight, txStyle,
                                                txSynth, null, spId, txLht, txLtSp, txShOff, null, txBcolor, txDeco,
                                                txShador, 49152);
                                        // The span keeps the start and end offsets the Annotation
                                        // had in the clipboard text, so it applies to the same
                                        // character range.
                                        src.add(new AnnotatedString.Range(spanStyle, vs, ve));
                                    }
                                    if (j == last) {
                                        break;
                                    }
                                    j++;
                                }
                            }
                            // Every clipboard text with spans, even when none carried a style,
                            // ends up as annotated text with its decoded style list.
                            annotatedString = new AnnotatedString(charSeq.toString(), src);
                        }
                    }
                    String str;
                    AnnotatedString vt = annotatedString;
                    // Only the plain text matters for the link; the decoded styles are not used
                    // past this point.
                    if (vt != null && (str = vt.getText()) != null) {
                        s2 = extractFirstUrl(str);
                    }
                    // When neither the repository nor the clipboard gave a URL, the link state
                    // starts as the empty string, never null.
                    if (s2 == null) {
                        s2 = "";
                    }
                }
                v_2 = SnapshotStateKt.mutableStateOf(s2);
                ch.updateRememberedValue(v_2);
            }
            MutableState link$delegate = (MutableState) v_2;
            Object v_3 = ch.rememberedValue();
            if (v_3 == a) {
                v_3 = SnapshotStateKt.mutableStateOf(s);
                ch.updateRememberedValue(v_3);
            }
            MutableState linkInput$delegate = (MutableState) v_3;
            Object v_4 = ch.rememberedValue();
            if (v_4 == a) {
                v_4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                ch.updateRememberedValue(v_4);
            }
            MutableState hasFetched$delegate = (MutableState) v_4;
            Object v_5 = ch.rememberedValue();
            if (v_5 == a) {
                v_5 = SnapshotStateKt.mutableStateOf(null);
                ch.updateRememberedValue(v_5);
            }
            MutableState rsvpDone$delegate = (MutableState) v_5;
            // The link is reduced again on every recomposition, so a state value holding text
            // around a URL still yields just the URL. It is null when no https link is present.
            String s3 = extractFirstUrl((String) link$delegate.getValue());
            Object v_6 = ch.rememberedValue();
            if (v_6 == a) {
                // Created once and reused; lambda and the fetched flag are captured at first
                // composition, so later changes to lambda are not picked up by this close action.
                v_6 = new LambdaCapture(lambda, hasFetched$delegate, (byte) 20);
                ch.updateRememberedValue(v_6);
            }
            Function0 onSnapshotLoadFailed = (Function0) v_6;
            // The success content gets the coroutine scope, both input states and the extracted
            // URL s3. The remaining slots get the close icon and the main row content, and all of
            // them are drawn by styledButton below.
            ComposableLambda successTemplate = ItemLayoutUtils.rememberItemState(-662598335,
                    new EventDetailContent(scope, lambda, hasFetched$delegate, rsvpDone$delegate, linkInput$delegate, s3),
                    ch);
            ComposableLambda renderLoadErrorIcon = ItemLayoutUtils.rememberItemState(1725965695,
                    new CloseAction(lambda, hasFetched$delegate, (byte) 9), ch);
            ComposableLambda contentBlock = ItemLayoutUtils.rememberItemState(-1133639204,
                    new RowContent(link$delegate, arr, linkInput$delegate, rsvpDone$delegate, (byte) 3), ch);
            AndroidAlertDialog_androidKt.AlertDialog(onSnapshotLoadFailed, successTemplate, null, renderLoadErrorIcon,
                    DialogLambdas.DEFAULT_CONTENT, contentBlock, null, 0L, 0L, 0L, 0L, null, ch, 1772592, 16276);
        } else {
            ch.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something read inside this function can
        // trigger recomposition. The stored block re-runs this function with the same arguments.
        RecomposeScopeImpl vw = ch.endRestartGroup();
        if (vw != null) {
            vw.block = new LambdaWrapper(arr, s, lambda, n, (byte) 5);
        }
    }

    /**
     * Detail dialog for one clip. It offers shopping actions built from the shopping dashboard
     * items and a detail action whose content depends on whether the viewer owns the clip. The
     * pending-added state starts null on first composition.
     */
    public static final void ClipDetail(ClipItem clip, boolean isOwner, Function0 lambda, Composer ch, int n) {
        ch.startRestartGroup(1349335490);
        int changed = n | (ch.changed(clip) ? 4 : 2) | (ch.changed(isOwner) ? 32 : 16);
        // The same change-mask scheme as the link dialog: clip contributes 4 or 2, isOwner 32 or
        // 16.
        if (ch.shouldExecute((changed & 0x93) != 0x92, (changed & 1))) {
            Context context = (Context) ch.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object v_1 = ch.rememberedValue();
            Object a = Composer.Companion.getEmpty();
            if (v_1 == a) {
                v_1 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, ch);
                ch.updateRememberedValue(v_1);
            }
            CoroutineScope scope = (CoroutineScope) v_1;
            AppCache a2 = AppCache.INSTANCE;
            // The shopping item list is re-read on every composition of the body and is not
            // remembered.
            ArrayList shoppingItems = DashboardContent.filterItemsByCategory(IconType.SHOPPING);
            Object v_2 = ch.rememberedValue();
            if (v_2 == a) {
                v_2 = SnapshotStateKt.mutableStateOf(null);
                ch.updateRememberedValue(v_2);
            }
            MutableState pendingAdded$delegate = (MutableState) v_2;
            // styledButton gets lambda as its dismiss action, with the remaining slots filled by
            // remembered composable blocks; the keys passed to rememberItemState keep each block's
            // slot stable across recompositions.
            AndroidAlertDialog_androidKt.AlertDialog(lambda,
                    ItemLayoutUtils.rememberItemState(-1028086774, new ShoppingAction(lambda, (byte) 1), ch), null,
                    ItemLayoutUtils.rememberItemState(1959738124, new DetailAction(isOwner, lambda, clip), ch),
                    ItemLayoutUtils.rememberItemState(652595726, new ShoppingClick(clip, (byte) 8), ch),
                    ItemLayoutUtils.rememberItemState(2146508175,
                            new EventDetailContent(clip, lambda, context, shoppingItems, scope, pendingAdded$delegate), ch),
                    null, 0L, 0L, 0L, 0L, null, ch, 1772598, 16276);
        } else {
            ch.skipToGroupEnd();
        }
        RecomposeScopeImpl vw = ch.endRestartGroup();
        if (vw != null) {
            // The restart block recomposes with the same clip, owner flag, lambda and change mask.
            vw.block = new DetailAction(clip, isOwner, lambda, n);
        }
    }

    /**
     * Main clips screen. It shows a top bar, an optional category filter row, an optional error
     * line and a scrolling column of clip cards. Tapping a card stores it in selected$delegate,
     * which opens ClipDetail at the end; a pending repository link opens the link dialog. query
     * only seeds the filter state on first composition, and later changes to it don't reset the
     * chosen filter.
     */
    public static final void ClipsScreen(String query, Composer ch, int n) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment horizontal = Alignment.Companion.getStart();
        ch.startRestartGroup(-635740197);
        int i = n | (ch.changed(query) ? 4 : 2);
        // With a single parameter, only the low two bits of the mask matter: 2 means query is
        // unchanged and nothing forces execution.
        if (ch.shouldExecute((i & 3) != 2, i & 1)) {
            AppCache store = AppCache.INSTANCE;
            ArrayList filters = DashboardContent.filterItemsByCategory(IconType.CLIPS);
            Object v_1 = ch.rememberedValue();
            Object a = Composer.Companion.getEmpty();
            if (v_1 == a) {
                v_1 = SnapshotStateKt.mutableStateOf(query);
                ch.updateRememberedValue(v_1);
            }
            MutableState activeFilter$delegate = (MutableState) v_1;
            Object v_2 = ch.rememberedValue();
            if (v_2 == a) {
                ClipRepository repo = ClipRepository.INSTANCE;
                // The link dialog starts open only if a pending link exists when the screen first
                // composes.
                v_2 = SnapshotStateKt.mutableStateOf((String) ClipRepository.pendingState.getValue() != null);
                ch.updateRememberedValue(v_2);
            }
            MutableState showPendingOverlay$delegate = (MutableState) v_2;
            Object detail = ch.rememberedValue();
            if (detail == a) {
                detail = SnapshotStateKt.mutableStateOf(null);
                ch.updateRememberedValue(detail);
            }
            MutableState selected$delegate = (MutableState) detail;
            UserProfile events = AppCache.getCurrentUser();
            String currentUserName = events != null ? events.id : null;
            Object v_3 = ch.rememberedValue();
            if (v_3 == a) {
                v_3 = new ClickLambdaImpl((byte) 3);
                ch.updateRememberedValue(v_3);
            }
            // The side effect lambda is remembered so the same instance is handed in on every
            // recomposition.
            EffectsKt.LaunchedEffect((Object) null, (Function2) v_3, ch, 390);
            ClipRepository clipRepository = ClipRepository.INSTANCE;
            Iterable itemsIterator = (List) ClipRepository.clipsState.getValue();
            ArrayList list = new ArrayList<>();
            // A null filter keeps every clip; otherwise only clips whose category equals the
            // filter string are kept. For filter "x", clips with category "x" pass and clips with
            // a null category are dropped.
            for (Object element : itemsIterator) {
                ClipItem c4 = (ClipItem) element;
                if ((String) activeFilter$delegate.getValue() == null
                        || Intrinsics.areEqual(c4.category, (String) activeFilter$delegate.getValue())) {
                    list.add(element);
                }
            }
            FillElement order2Modifier = SizeKt.FillWholeMaxSize;
            Arrangement.HorizontalOrVertical p = Arrangement.INSTANCE.getTop();
            // Each layout node is built the same way: take the measure policy, compound key hash,
            // current locals and composed modifier, then start a node. The node is created only
            // while inserting and reused otherwise. Its policy, locals, key hash and modifier are
            // set in that order.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(p, horizontal, ch, 0);
            int content_2 = Long.hashCode(ch.getCompositeKeyHashCode());
            CompositionLocalMap node_1 = ch.getCurrentCompositionLocalMap();
            Modifier modifier_1 = ComposedModifierKt.materializeModifier(ch, order2Modifier);
            ComposeUiNode.Companion.getConstructor().getClass();
            ch.startNode();
            boolean inserting = ch.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                ch.createNode(constructor);
            } else {
                ch.useNode();
            }
            Updater.set(setMeasurePolicy, ch, rowMeasure);
            Updater.set(setLocals, ch, node_1);
            ComposeEmitter.setCompositeKeyHash(content_2, ch, setKeyHash, ch);
            Updater.set(setModifier, ch, modifier_1);
            // The top bar's extra content gets the overlay flag, so it can open the link dialog.
            EventUiKt.topBar("Reels",
                    ItemLayoutUtils.rememberItemState(-353496398, new ReelsContent(showPendingOverlay$delegate, (byte) 2), ch),
                    ch, 54, 0);
            State filterState;
            // Each branch opens a replaceable group with its own key, so the composer can tell the
            // two layouts apart; endGroup right after closes whichever was opened.
            if (!filters.isEmpty()) {
                ch.startReplaceableGroup(703765295);
                String activeFilter = (String) activeFilter$delegate.getValue();
                Object v_5 = ch.rememberedValue();
                if (v_5 == a) {
                    v_5 = new ClipsAction(activeFilter$delegate, (byte) 8);
                    ch.updateRememberedValue(v_5);
                }
                Function1 onSelect = (Function1) v_5;
                filterState = activeFilter$delegate;
                DashboardContent.categoryFilterRow(filters, activeFilter, false, null, onSelect, ch, 24576, 12);
            } else {
                filterState = activeFilter$delegate;
                ch.startReplaceableGroup(341928029);
            }
            ch.endReplaceGroup();
            ClipRepository repo2 = ClipRepository.INSTANCE;
            // An error message from the repository is shown as a warning line above the list; with
            // no error, an empty group keeps the slot structure aligned.
            String error = (String) ClipRepository.errorState.getValue();
            if (error == null) {
                ch.startReplaceableGroup(341955587);
            } else {
                ch.startReplaceableGroup(341955588);
                EventRsvpUi.renderSmallLabel("\u26a0\ufe0f  ".concat(error), ch, 0);
            }
            ch.endReplaceGroup();
            Modifier modifier_2 = PaddingKt.padding(
                    new LayoutWeightElement(1.0f, true), 12.0f, 14.0f);
            MeasurePolicy rowMeasure_1 = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(12.0f, true, new ErrorReporter((byte) 2)),
                    horizontal, ch, 6);
            int content_3 = Long.hashCode(ch.getCompositeKeyHashCode());
            CompositionLocalMap node_2 = ch.getCurrentCompositionLocalMap();
            Modifier modifier_3 = ComposedModifierKt.materializeModifier(ch, modifier_2);
            ch.startReusableNode();
            if (ch.getInserting()) {
                ch.createNode(constructor);
            } else {
                ch.useNode();
            }
            Updater.set(setMeasurePolicy, ch, rowMeasure_1);
            Updater.set(setLocals, ch, node_2);
            ComposeEmitter.setCompositeKeyHash(content_3, ch, setKeyHash, ch);
            Updater.set(setModifier, ch, modifier_3);
            // The empty-state text shows only when the filtered list is empty and the repository's
            // loading flag is true.
            if (list.isEmpty() && (Boolean) ClipRepository.loadingState.getValue()) {
                ch.startReplaceableGroup(-963480790);
                PollUi.emptyState("\ud83c\udfac", "Teilen \u2192 Everything Friends", ch, 6);
                ch.endReplaceGroup();
            } else {
                ch.startReplaceableGroup(-963410637);
                ch.endReplaceGroup();
            }
            // Cards are emitted in list order inside one group, so their slots line up by
            // position.
            ch.startReplaceableGroup(1631492453);
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object element = list.get(index);
                index++;
                ClipItem clip = (ClipItem) element;
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                Modifier modifier_4 = PollUi.applyDefaultCardModifier(emptyModifier, 0.0f, 2);
                SharedPreferences prefs = ThemeColors.prefs;
                Modifier modifier_5 = ClipKt.clip(modifier_4, RoundedCornerShapeKt.RoundedCornerShape(ThemeColors.radius));
                // The tap handler is rebuilt whenever this position holds a different clip, so a
                // tap always selects the clip currently shown in it.
                boolean key1 = ch.changed(clip);
                Object v_6 = ch.rememberedValue();
                if (key1 || v_6 == a) {
                    v_6 = new LambdaCapture(clip, selected$delegate, (byte) 19);
                    ch.updateRememberedValue(v_6);
                }
                Modifier modifier_6 = ClickableKt.clickable$default(modifier_5, false, null, (Function0) v_6, 15);
                MeasurePolicy rowMeasure_3 = RowKt.rowMeasurePolicy(p, horizontal, ch, 0);
                int content_5 = Long.hashCode(ch.getCompositeKeyHashCode());
                CompositionLocalMap node_4 = ch.getCurrentCompositionLocalMap();
                Modifier modifier_7 = ComposedModifierKt.materializeModifier(ch, modifier_6);
                ComposeUiNode.Companion.getConstructor().getClass();
                ch.startReusableNode();
                if (ch.getInserting()) {
                    ch.createNode(constructor);
                } else {
                    ch.useNode();
                }
                Updater.set(setMeasurePolicy, ch, rowMeasure_3);
                Updater.set(setLocals, ch, node_4);
                ComposeEmitter.setCompositeKeyHash(content_5, ch, setKeyHash, ch);
                Updater.set(setModifier, ch, modifier_7);
                Long id = clip.id;
                String owner = clip.owner;
                String kind = clip.kind;
                String clipId = clip.clipId;
                String icon = clip.icon;
                // The banner image is drawn only for clips with a numeric id. Both the memory and
                // disk cache keys are "clip-" + clipId + "-" + id, so a new id for the same clipId
                // bypasses any cached image.
                if (id != null) {
                    FriendsApi arg_4 = FriendsApi.INSTANCE;
                    ch.startReplaceableGroup(-1842662555);
                    String cacheUrl = "clip-" + clipId + "-" + clip.id;
                    ImageRequest.Builder req_1 = new ImageRequest.Builder((Context) ch.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    req_1.url = Strings.concat(arg_4.getBase() + "api/clips/", clipId, "/image");
                    req_1.memoryKey = cacheUrl;
                    req_1.diskKey = cacheUrl;
                    ImageRequest request2 = req_1.build();
                    Modifier bannerModifier = SizeKt.height(SizeKt.fillMaxWidth(emptyModifier, 1.0f),
                            180.0f);
                    ContentScale scale_2 = ContentScale.Companion.getCrop();
                    AsyncImageKt.AsyncImage(request2, null, bannerModifier, scale_2, ch, 1573296);
                    ch.endReplaceGroup();
                } else {
                    ch.startReplaceableGroup(-1842225300);
                    ch.endReplaceGroup();
                }
                Modifier modifier_8 = PaddingKt.padding(emptyModifier, 14.0f);
                Alignment vertical = Alignment.Companion.getTop();
                MeasurePolicy colMeasure_1 = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(12.0f, true, new ErrorReporter((byte) 2)),
                        vertical, ch, 54);
                int content_7 = Long.hashCode(ch.getCompositeKeyHashCode());
                CompositionLocalMap node_6 = ch.getCurrentCompositionLocalMap();
                Modifier modifier_9 = ComposedModifierKt.materializeModifier(ch, modifier_8);
                ch.startReusableNode();
                if (ch.getInserting()) {
                    ch.createNode(constructor);
                } else {
                    ch.useNode();
                }
                Updater.set(setMeasurePolicy, ch, colMeasure_1);
                Updater.set(setLocals, ch, node_6);
                ComposeEmitter.setCompositeKeyHash(content_7, ch, setKeyHash, ch);
                Updater.set(setModifier, ch, modifier_9);
                String icon2 = icon;
                // An explicit icon wins; otherwise kind "event" and "recipe" get their own icons,
                // and any other kind, null included, gets the third.
                if (icon2 == null) {
                    if (Intrinsics.areEqual(kind, "event")) {
                        icon2 = "\ud83d\uddd3\ufe0f";
                    } else if (Intrinsics.areEqual(kind, "recipe")) {
                        icon2 = "\ud83c\udf73";
                    } else {
                        icon2 = "\ud83d\udca1";
                    }
                }
                long sp3 = TextUnitKt.getSp(30);
                TextKt.Text(icon2, null, 0L, sp3, null, 0L, null, null, 0L, 0, false, 0, 0, null, ch, 24576, 0,
                        262126);
                LayoutWeightElement modifier_10 = new LayoutWeightElement(1.0f, true);
                MeasurePolicy rowMeasure_5 = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(2.0f, true, new ErrorReporter((byte) 2)),
                        horizontal, ch, 6);
                int content_9 = Long.hashCode(ch.getCompositeKeyHashCode());
                CompositionLocalMap node_8 = ch.getCurrentCompositionLocalMap();
                Modifier modifier_11 = ComposedModifierKt.materializeModifier(ch, modifier_10);
                ch.startReusableNode();
                if (ch.getInserting()) {
                    ch.createNode(constructor);
                } else {
                    ch.useNode();
                }
                Updater.set(setMeasurePolicy, ch, rowMeasure_5);
                Updater.set(setLocals, ch, node_8);
                ComposeEmitter.setCompositeKeyHash(content_9, ch, setKeyHash, ch);
                Updater.set(setModifier, ch, modifier_11);
                // A missing title falls back to displayTitle, so the heading is never taken
                // directly from a null field.
                String text = clip.title;
                if (text == null) {
                    text = clip.displayTitle();
                }
                long sp4 = TextUnitKt.getSp(17);
                FontWeight txSize2 = FontWeight.Companion.getBold();
                TextKt.Text(text, null, ThemeColors.getPrimaryColor(), sp4, txSize2, 0L, null, null, 0L, 2, false, 2,
                        0, null, ch, 1597440, 24960, 241578);
                // The kind label follows the same three-way choice as the icon: event, recipe,
                // anything else.
                String kindLabel = Intrinsics.areEqual(kind, "event") ? "Termin"
                        : (Intrinsics.areEqual(kind, "recipe") ? "Rezept" : "Idee");
                String title = clip.displayTitle();
                String category = clip.category;
                // The category label is present only if the category string resolves to an entry
                // in the store; unknown categories are left out of the meta line.
                String s5 = null;
                if (category != null) {
                    AppCache a3 = AppCache.INSTANCE;
                    CacheEntry cat = AppCache.findEntry(category);
                    if (cat != null) {
                        s5 = cat.label();
                    }
                }
                String catLabel = s5;
                // The owner's name is shown only for clips owned by someone other than the current
                // user. With no logged-in user, currentUserName is null, so only clips with a null
                // owner hide it.
                String ownerLabel = Intrinsics.areEqual(owner, currentUserName) ? null : AppCache.getContactName(owner);
                // Null parts are dropped before joining with " · ". With kind "recipe", title
                // "Soup", no category and own clip, the line reads "Rezept · Soup".
                String metaStr = CollectionUtils.joinToString(
                        CollectionsKt.listOfNotNull(new String[]{kindLabel, title, catLabel, ownerLabel}), " \u00b7 ", null,
                        null, null, 62);
                long sp5 = TextUnitKt.getSp(13);
                TextKt.Text(metaStr, null, ThemeColors.getSecondaryColor(), sp5, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, ch, 24576, 24960, 241642);
                ComposeEmitter.endGroups(ch, true, true, true);
            }
            ch.endReplaceGroup();
            ch.endNode();
            ch.endNode();
            // The overlay passes the current filter value as the dialog's starting input. Its
            // remembered close handler clears the overlay flag.
            if ((Boolean) showPendingOverlay$delegate.getValue()) {
                ch.startReplaceableGroup(-1060883002);
                String selectedFilter = (String) filterState.getValue();
                Object handler = ch.rememberedValue();
                if (handler == a) {
                    handler = new ShareAction(showPendingOverlay$delegate, (byte) 19);
                    ch.updateRememberedValue(handler);
                }
                showClipboardLink(filters, selectedFilter, (Function0) handler, ch, 384);
            } else {
                ch.startReplaceableGroup(1472406631);
            }
            ch.endReplaceGroup();
            // A selected clip opens the detail dialog; its remembered close handler clears the
            // selection, which removes the dialog on the next recomposition.
            ClipItem selectedClip = (ClipItem) selected$delegate.getValue();
            if (selectedClip == null) {
                ch.startReplaceableGroup(1472419588);
            } else {
                ch.startReplaceableGroup(1472419589);
                // Ownership is decided by comparing the owner's id with the current user's id.
                boolean isOwner = Intrinsics.areEqual(selectedClip.owner, currentUserName);
                Object onClose = ch.rememberedValue();
                if (onClose == a) {
                    onClose = new ShareAction(selected$delegate, (byte) 20);
                    ch.updateRememberedValue(onClose);
                }
                ClipDetail(selectedClip, isOwner, (Function0) onClose, ch, 384);
            }
            ch.endReplaceGroup();
        } else {
            ch.skipToGroupEnd();
        }
        RecomposeScopeImpl vw = ch.endRestartGroup();
        if (vw != null) {
            // The restart block recomposes with the same query and change mask.
            vw.block = new FriendStatusLambda(query, n, (byte) 2);
        }
    }

    /**
     * Depth-first search for the view whose hidden accessibility view id equals accessibilityId.
     * It checks the view first, then each child in index order, and returns the first match. On
     * API 29 and above it always returns null without searching.
     */
    public static View findViewByAccessibilityId(View view, int accessibilityId) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 29) {
            return null;
        }
        // The reflected method is looked up once and cached in ReflectionCache; it is made
        // accessible only right after that first lookup, so the cache keeps the accessible
        // instance.
        Method method = ReflectionCache.accessibilityViewIdMethod;
        if (method == null) {
            method = View.class.getDeclaredMethod("getAccessibilityViewId", new Class[0]);
            ReflectionCache.accessibilityViewIdMethod = method;
            method.setAccessible(true);
        }
        // The id comes back boxed, so it is compared as an Integer object rather than with ==.
        if (Intrinsics.areEqual(method.invoke(view, new Object[0]), Integer.valueOf(accessibilityId))) {
            return view;
        }
        // Only view groups have children to search; a leaf view that doesn't match ends this
        // branch with null.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt = viewGroup.getChildAt(i2);
                View view2 = findViewByAccessibilityId(childAt, accessibilityId);
                if (view2 != null) {
                    return view2;
                }
            }
        }
        return null;
    }

    public static final String extractFirstUrl(String str) {
        // The pattern is compiled again on every call; the match stops at the first whitespace
        // character.
        Pattern pattern = Pattern.compile("https://\\S+");
        Matcher match = pattern.matcher(str);
        MatchResult matcherFindFirst = new Regex(pattern).find(str, 0);
        if (matcherFindFirst != null) {
            String strGroup = matcherFindFirst.getValue();
            // Trailing punctuation is not part of the link
            char[] trimChars = {'.', ',', ')', '"'};
            // Scan backwards from the last character and stop at the first one not in trimChars;
            // i2 ends as the index of the last character kept.
            int i2 = strGroup.length() - 1;
            if (i2 >= 0) {
                while (true) {
                    int i3 = i2 - 1;
                    char cCharAt = strGroup.charAt(i2);
                    int i4 = 0;
                    while (true) {
                        if (i4 >= 4) {
                            i4 = -1;
                            break;
                        }
                        if (cCharAt == trimChars[i4]) {
                            break;
                        }
                        i4++;
                    }
                    // A trimmable character moves the scan one step left; if it was the first
                    // character, the loop ends and the empty string is returned.
                    if (i4 >= 0) {
                        if (i3 >= 0) {
                            i2 = i3;
                            continue;
                        }
                        break;
                    }
                    // subSequence's end is exclusive, so i2 + 1 keeps the character at i2.
                    return strGroup.subSequence(0, i2 + 1).toString();
                }
            }
            return "";
        }
        // No https link at all gives null, unlike the empty string returned when only trimmable
        // characters remain.
        return null;
    }

    /**
     * Reads the "debug.layout" system property through reflection with a default of false. The
     * class and method are cached in ReflectionCache after the first successful lookup. Any
     * failure, such as a missing class or a blocked call, is caught and yields false.
     */
    public static boolean isDebugLayoutEnabled() {
        try {
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method method = ReflectionCache.getBooleanMethod;
            if (method == null) {
                Class<?> cls = ReflectionCache.systemPropertiesClass;
                method = cls != null ? cls.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE) : null;
                ReflectionCache.getBooleanMethod = method;
            }
            Object result = method != null ? method.invoke(null, "debug.layout", Boolean.FALSE) : null;
            // Only a Boolean TRUE result counts; null or any other type gives false.
            return Intrinsics.areEqual(result instanceof Boolean ? (Boolean) result : null, Boolean.TRUE);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Works out what entering focus on this node's branch yields. It follows the active child down
     * through nodes with ordinal 1 and runs the onEnter step with a re-entrance guard. It returns
     * None when nothing intervenes, Redirected when focus moved to another target during the step,
     * and Cancelled for ordinal 2 or an unmoved cancel.
     */
    public static final FocusState getFocusStateOfParent(FocusNode focusNode) {
        // The result depends only on the ordinal of the node's focus state; ordinals 0 and 3 both
        // give None.
        int iOrdinal = focusNode.getFocusState().ordinal();
        FocusState focusState = FocusState.None;
        if (iOrdinal == 0) {
            return focusState;
        }
        FocusState focusState2 = FocusState.Cancelled;
        // Ordinal 1 must have an active child; a missing one is reported as an illegal state and
        // null is returned.
        if (iOrdinal == 1) {
            FocusNode focusNodeD = FocusTraversal.activeChild(focusNode);
            if (focusNodeD == null) {
                Errors.illegalState("ActiveParent with no focused child");
                return null;
            }
            // A child result of None is treated as "no decision", so this node's own enter step
            // decides; any other child result is returned unchanged.
            FocusState focusStateOfParent = getFocusStateOfParent(focusNodeD);
            if (focusStateOfParent == focusState) {
                focusStateOfParent = null;
            }
            if (focusStateOfParent != null) {
                return focusStateOfParent;
            }
            // enterInProgress stops a nested call for the same node from running its enter step
            // again; that nested call reports None.
            if (focusNode.enterInProgress) {
                return focusState;
            }
            focusNode.enterInProgress = true;
            try {
                FocusTransactionManager focusTransactionManagerG1 = focusNode.focusProperties();
                FocusOwnerImpl owner = (FocusOwnerImpl) NodeUtils.requireOwner(focusNode).getFocusOwner();
                FocusNode activeChild$ui_release = owner.activeFocusTarget();
                // The onEnter step is only checked for null here. The active target is read before
                // and after it to see whether focus was moved.
                focusTransactionManagerG1.onEnter.getClass();
                FocusNode activeChild$ui_release2 = owner.activeFocusTarget();
                // An unchanged target, or a target cleared to null, means no redirect happened.
                if (activeChild$ui_release == activeChild$ui_release2 || activeChild$ui_release2 == null) {
                    return focusState;
                }
                // Compares two constants, so the result is fixed for a given build: Redirected
                // when they differ. The finally block clears the guard on every path, including
                // early returns.
                if (FocusStates.DEFAULT != FocusStates.CANCEL) {
                    return FocusState.Redirected;
                }
            } finally {
                focusNode.enterInProgress = false;
            }
            return focusState2;
        }
        // Ordinal 2 is reported as Cancelled without running any enter step.
        if (iOrdinal == 2) {
            return focusState2;
        }
        if (iOrdinal != 3) {
            Errors.noWhenBranchMatched();
            return null;
        }
        return focusState;
    }

    /**
     * Runs the exit step for one node under the exitInProgress guard. It gives Redirected, or
     * Cancelled if the two constants are equal, when the active focus target changes to another
     * non-null node during the step. Otherwise, or when an exit is already running for this node,
     * it gives None.
     */
    public static final FocusState checkExitFocus(FocusNode focusNode) {
        if (!focusNode.exitInProgress) {
            focusNode.exitInProgress = true;
            try {
                FocusTransactionManager focusTransactionManagerG1 = focusNode.focusProperties();
                FocusOwnerImpl owner = (FocusOwnerImpl) NodeUtils.requireOwner(focusNode).getFocusOwner();
                FocusNode activeChild$ui_release = owner.activeFocusTarget();
                focusTransactionManagerG1.onExit.getClass();
                FocusNode activeChild$ui_release2 = owner.activeFocusTarget();
                // The same before/after comparison as the enter path: only a change to a
                // different, non-null target counts.
                if (activeChild$ui_release != activeChild$ui_release2 && activeChild$ui_release2 != null) {
                    return FocusStates.DEFAULT == FocusStates.CANCEL ? FocusState.Cancelled : FocusState.Redirected;
                }
            } finally {
                focusNode.exitInProgress = false;
            }
        }
        return FocusState.None;
    }

    /**
     * Resolves what leaving focus from this node yields. Ordinal 1 delegates to the enter logic of
     * its active child. Ordinal 3 finds the nearest ancestor focus node and resolves the exit
     * there, recursing upward through ancestors that are themselves in ordinal 3. Ordinal 0 and 2
     * give None.
     */
    public static final FocusState getExitFocusState(FocusNode focusNode) {
        int iOrdinal = focusNode.getFocusState().ordinal();
        FocusState focusState = FocusState.None;
        if (iOrdinal == 0) {
            return focusState;
        }
        // An active parent must have a focused child; if it doesn't, the illegal state is reported
        // and null is returned.
        if (iOrdinal == 1) {
            FocusNode focusNodeD = FocusTraversal.activeChild(focusNode);
            if (focusNodeD != null) {
                return getFocusStateOfParent(focusNodeD);
            }
            Errors.illegalState("ActiveParent with no focused child");
            return null;
        }
        if (iOrdinal == 2) {
            return focusState;
        }
        // The ancestor walk requires the node to be attached, since it starts from the node's
        // parent link.
        if (iOrdinal == 3) {
            if (!focusNode.node.attached) {
                Assertions.fail("visitAncestors called on an unattached node");
            }
            // Walk up the node hierarchy to the nearest focus node ancestor
            NodeParent node = focusNode.node.parent;
            LayoutNode wo = NodeUtils.ownerOf(focusNode);
            NodeParent found;
            search:
            while (true) {
                if (wo == null) {
                    found = null;
                    break;
                }
                // Bit 1024 marks the node kind searched for. The aggregate mask on the chain head
                // is checked first, so a layout node whose chain holds no such node is skipped
                // without walking it.
                if ((((NodeParent) wo.modifierNodes.head).aggregateMask & 1024) != 0) {
                    for (; node != null; node = node.parent) {
                        if ((node.kindMask & 1024) != 0) {
                            found = node;
                            MutableNodeList mutableNodeList = null;
                            while (found != null) {
                                if (found instanceof FocusNode) {
                                    break search;
                                }
                                // A delegating node is searched through its delegates. With
                                // exactly one match the loop continues on that delegate directly.
                                // With several, all are pushed on mutableNodeList and popped one
                                // at a time below.
                                if ((found.kindMask & 1024) != 0 && found instanceof DelegatingNode) {
                                    NodeParent node3 = ((DelegatingNode) found).delegate;
                                    int i2 = 0;
                                    for (; node3 != null; node3 = node3.sibling) {
                                        if ((node3.kindMask & 1024) != 0) {
                                            if (++i2 == 1) {
                                                found = node3;
                                            } else {
                                                if (mutableNodeList == null) {
                                                    mutableNodeList = new MutableNodeList(0, new NodeParent[16]);
                                                }
                                                if (found != null) {
                                                    mutableNodeList.add(found);
                                                    found = null;
                                                }
                                                mutableNodeList.add(node3);
                                            }
                                        }
                                    }
                                    if (i2 == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node from the list, or null when there is
                                // none, which ends the inner loop for this ancestor.
                                found = NodeUtils.fromNodeList(mutableNodeList);
                            }
                        }
                    }
                }
                // After a layout node's chain is exhausted, the walk moves to its parent layout
                // node and starts from that chain's tail; with no parent left, found becomes null.
                wo = wo.getParent();
                if (wo != null) {
                    NodeChain hierarchy = wo.modifierNodes;
                    if (hierarchy != null) {
                        node = (TailNode) hierarchy.tail;
                        continue;
                    }
                }
                node = null;
            }
            FocusNode focusNode2 = (FocusNode) found;
            if (focusNode2 == null) {
                return focusState;
            }
            // The ancestor's own ordinal decides the result: 0 runs its exit step, 1 uses the
            // enter logic on it, and 2 gives Cancelled.
            int iOrdinal2 = focusNode2.getFocusState().ordinal();
            if (iOrdinal2 == 0) {
                return checkExitFocus(focusNode2);
            }
            if (iOrdinal2 != 1) {
                if (iOrdinal2 != 2) {
                    if (iOrdinal2 != 3) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    // For an ancestor in ordinal 3, a None result from further up falls back to
                    // this ancestor's own exit step; any other result is returned unchanged.
                    FocusState exitFocusState = getExitFocusState(focusNode2);
                    FocusState result = null;
                    if (exitFocusState != focusState) {
                        result = exitFocusState;
                    }
                    return result == null ? checkExitFocus(focusNode2) : result;
                }
                return FocusState.Cancelled;
            }
            return getExitFocusState(focusNode2);
        }
        Errors.noWhenBranchMatched();
        return null;
    }

    /**
     * Clears focus down the active-child chain, depth first. A node in ordinal 1 is set from
     * ActiveParent to Inactive only after its child was cleared. Ordinal 2 yields z, so z decides
     * whether that state may be cleared. A false result stops the chain, leaving parents above
     * unchanged.
     */
    public static final boolean deactivateAncestors(FocusNode focusNode, boolean z) {
        int iOrdinal = focusNode.getFocusState().ordinal();
        if (iOrdinal == 0) {
            return true;
        }
        if (iOrdinal == 1) {
            FocusNode focusNodeD = FocusTraversal.activeChild(focusNode);
            // A missing active child counts as success, so the parent is still deactivated.
            if (!(focusNodeD != null ? deactivateAncestors(focusNodeD, z) : true)) {
                return false;
            }
            focusNode.setFocusState(FocusStateChange.ActiveParent, FocusStateChange.Inactive);
            return true;
        }
        if (iOrdinal == 2) {
            return z;
        }
        if (iOrdinal != 3) {
            Errors.noWhenBranchMatched();
            return false;
        }
        return true;
    }

    /**
     * Reads one canonical CBOR item and recurses for array elements and map entries. Tags are
     * rejected. Arrays and maps longer than 1000 entries are refused, map keys must be strictly
     * ascending, and every length or value is checked for minimal encoding. IO and runtime errors
     * are wrapped in CborException, so callers see one exception type.
     */
    public static final CborItem parseCborItem(CborReader en) throws CborException {
        CborHead head;
        try {
            head = en.nextHead();
        } catch (IOException e) {
            throw new CborException(e);
        }
        // A null head means the reader had nothing left, which is reported as an empty stream.
        if (head == null) {
            throw new CborException("Parser being asked to parse an empty input stream");
        }
        try {
            byte b = head.additionalInfo;
            byte b2 = head.initialByte;
            // initialByte holds the major type bits only. Each branch below reads the type its own
            // error message or reader call names: -128 falls through to the array read, -96 to the
            // map read, and 96 and 64 read text and bytes.
            if (b2 != -128) {
                if (b2 != -96) {
                    if (b2 == -64) {
                        throw new CborException("Tags are currently unsupported");
                    }
                    if (b2 != -32) {
                        if (b2 != 0 && b2 != 32) {
                            if (b2 != 64) {
                                if (b2 != 96) {
                                    throw new CborException("Unidentifiable major type: " + ((b2 >> 5) & 7));
                                }
                                en.expectType((byte) 96);
                                // Text is decoded as UTF-8. The minimal-encoding check uses the
                                // decoded string's length, which can differ from the byte count
                                // for non-ASCII text.
                                String str = new String(en.readBytes(), StandardCharsets.UTF_8);
                                checkMinimalEncoding(b, str.length());
                                return new CborText(str);
                            }
                            en.expectType((byte) 64);
                            byte[] bytes = en.readBytes();
                            int length = bytes.length;
                            checkMinimalEncoding(b, length);
                            return new CborBytes(Arrays.copyOf(bytes, length));
                        }
                        long value = en.readUnsigned();
                        // Negative values are stored as their complement
                        checkMinimalEncoding(b, value > 0L ? value : ~value);
                        return new CborInteger(value);
                    }
                    boolean boolean_ = en.readBoolean();
                    return new CborBool(boolean_);
                }
                long mapLength = en.readMapLength();
                // The size limit is checked before the int cast and the array allocation, so an
                // oversized length can't force a huge allocation.
                if (mapLength > 1000L) {
                    throw new CborException("Parser being asked to read a large CBOR map");
                }
                checkMinimalEncoding(b, mapLength);
                // Entries are parsed in stream order, key then value. A key that compares less
                // than or equal to the one before it fails at once, so keys 1, 3, 2 fail when 2 is
                // read.
                int i = (int) mapLength;
                MapEntry[] mapEntryArr = new MapEntry[i];
                CborItem previousKey = null;
                int i2 = 0;
                while (i2 < mapLength) {
                    CborItem cborItemParseCborItem = parseCborItem(en);
                    if (previousKey != null && cborItemParseCborItem.compareTo(previousKey) <= 0) {
                        throw new CborFormatException(
                                "Keys in CBOR Map not in strictly ascending natural order:\nPrevious key: "
                                        + previousKey.toString() + "\nCurrent key: " + cborItemParseCborItem.toString());
                    }
                    mapEntryArr[i2] = new MapEntry(cborItemParseCborItem, parseCborItem(en), (byte) 26);
                    i2++;
                    previousKey = cborItemParseCborItem;
                }
                // Entries go into a TreeMap so the resulting map is ordered by key; the duplicate
                // check repeats the guarantee the ascending check already gave.
                TreeMap treeMap = new TreeMap<>();
                for (int i3 = 0; i3 < i; i3++) {
                    MapEntry mapEntry2 = mapEntryArr[i3];
                    if (treeMap.containsKey((CborItem) mapEntry2.key)) {
                        throw new CborFormatException("Attempted to add duplicate key to canonical CBOR Map.");
                    }
                    treeMap.put((CborItem) mapEntry2.key, (CborItem) mapEntry2.value);
                }
                // The map is built from a copy of the tree map.
                return new CborMap(MapsKt.toMap(treeMap));
            }
            // Arrays get the same 1000-element limit and minimal-length check as maps, and
            // elements are parsed recursively in order.
            long arrayLength = en.readArrayLength();
            if (arrayLength > 1000L) {
                throw new CborException("Parser being asked to read a large CBOR array");
            }
            checkMinimalEncoding(b, arrayLength);
            CborItem[] items = new CborItem[(int) arrayLength];
            for (int i = 0; i < arrayLength; i++) {
                items[i] = parseCborItem(en);
            }
            return new CborArray(ArraysKt.toList(items));
        } catch (IOException | RuntimeException e2) {
            throw new CborException(e2);
        }
    }

    /**
     * Checks that a value or length didn't use more bytes than it needed. Additional info b of 24,
     * 25, 26 or 27 means 1, 2, 4 or 8 following bytes, and j is reported when it would have fit
     * the next smaller form. For b = 25 and j = 200, 200 < 256, so one byte would have sufficed
     * and it is reported. For b = 26 and j = 70000 nothing is reported.
     */
    public static final void checkMinimalEncoding(byte b, long j) throws CborFormatException {
        // Any other b, including the small inline values 0 to 23, passes without a check.
        if (b != 24) {
            if (b != 25) {
                if (b != 26) {
                    if (b == 27 && j < 4294967296L) {
                        Errors.illegalState(j, " after add info could have been represented in 0-4 additional bytes, but used 8");
                        return;
                    }
                    return;
                }
                if (j < 65536L) {
                    Errors.illegalState(j, " after add info could have been represented in 0-2 additional bytes, but used 4");
                    return;
                }
                return;
            }
            if (j < 256L) {
                Errors.illegalState(j, " after add info could have been represented in 0-1 additional bytes, but used 2");
                return;
            }
            return;
        }
        // With one extra byte, values below 24 could have been stored inline in the head itself.
        if (j < 24L) {
            Errors.illegalState(j, " after add info could have been represented in 0 additional bytes, but used 1");
        }
    }
}
