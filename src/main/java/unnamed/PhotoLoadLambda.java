/*
 * Acts as a single Function1 callback with two behaviours picked by stateId, each set up by its own
 * constructor, which packs different arguments into the same generic fields. With stateId 0, h
 * receives an ms1 scope and appends entries in a fixed order: top and notice items, cached items,
 * recent photos, the steps gallery, the lion card, meetups, the loop section as a header, an empty
 * state and the two packs. With any other stateId, h receives a Uri. When the Uri is non-null, h
 * flags loading, clears the profile image and launches a PhotoImportTask on the stored scope.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyDslKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.MutableIntervalList;
import androidx.collection.MutableIntList;
public final class PhotoLoadLambda implements Function1 {
    /**
     * Chooses the branch of h: 0 comes from the list constructor and 1 from the import
     * constructor.
     */
    public final byte stateId;
    /**
     * The fields primary to source are reused per stateId. h casts them back in the order the
     * matching constructor stored them, so swapping an argument breaks a cast.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object source;
    public final ArrayList items;
    public final Context context;
    public final MutableState loading;

    /**
     * The parameter primary shadows the field of the same name. The field is read into primary1,
     * while the parameter is the ms1 scope in case 0 and the Uri otherwise.
     */
    @Override
    public Object invoke(Object primary) {
        MutableState loading;
        byte stateId = this.stateId;
        Unit unitInstance = Unit.INSTANCE;

        Object source = this.source;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary1 = this.primary;
        switch (stateId) {
            case 0: {
                List steps = (List) primary1;
                List totals = (List) secondary;
                List lionPack = (List) tertiary;
                List photoPack = (List) quaternary;
                UserProfile constellation = (UserProfile) source;
                LazyListIntervalContent listScope = (LazyListIntervalContent) primary;
                // Throws NullPointerException if h is called with null in case 0.
                listScope.getClass();
                LazyDslKt.item(listScope, ComposeEvent.topItem);
                FriendsApi friendsApi = FriendsApi.INSTANCE;
                // The notice is added right after the top item, and only while the blocked flag is
                // true.
                if (((Boolean) PushNotificationHelper.notificationsBlocked.getValue()).booleanValue()) {
                    LazyDslKt.item(listScope, ComposeEvent.notificationsBlockedItem);
                }
                AppCache.INSTANCE.getClass();
                AppState cache = AppCache.getCache();
                // A missing cache or missing items fall back to EmptyList.INSTANCE, so the count and the
                // lambdas below always get a list.
                List list = cache != null ? cache.holidays : null;
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                ItemKeySelector keySelector = new ItemKeySelector((byte) 10);
                int size = list.size();
                IndexedKeyLambda keyLambda = new IndexedKeyLambda(keySelector, list, (byte) 8);
                ContentTypeLambda contentTypeLambda = new ContentTypeLambda(list, (byte) 2);
                ItemContentLambda itemContentLambda = new ItemContentLambda(list, (byte) 2);
                // The count and all three lambdas refer to the same list, so size must come from
                // that list.
                listScope.items(size, keyLambda, contentTypeLambda, new ComposableLambdaImpl(802480018, true, itemContentLambda));
                UserProfile currentUser = AppCache.getCurrentUser();
                String str;
                List photos;
                // With no current user or no user id, the photo row gets EmptyList.INSTANCE instead of the
                // filtered list.
                if (currentUser != null && (str = currentUser.id) != null) {
                    Instant now = Instant.now();
                    // one week ago
                    Instant instant = now.minusSeconds(604800L);
                    cache = AppCache.getCache();
                    photos = cache != null ? cache.polls : null;
                    if (photos == null) {
                        photos = EmptyList.INSTANCE;
                    }
                    // keep photos with a cache entry that the user has nothing for and that are recent or undated
                    ArrayList myPhotos = new ArrayList();
                    Iterator iterator = photos.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Poll photo = (Poll) next;
                        String url = photo.groupId;
                        // A photo without a url gets no entry and is always skipped.
                        CacheEntry entry = url != null ? AppCache.findEntry(url) : null;
                        if (entry != null && !entry.isExpired() && !photo.respondents.contains(str)) {
                            Instant takenAt = photo.deadline;
                            // isAfter is strict, so a photo taken exactly at the cutoff is
                            // dropped. For example, if this runs at noon, a photo taken at noon
                            // seven days earlier is left out.
                            if (takenAt != null ? takenAt.isAfter(instant) : true) {
                                myPhotos.add(next);
                            }
                        }
                    }
                    photos = myPhotos;
                } else {
                    photos = EmptyList.INSTANCE;
                }
                ItemKeySelector photoKeySelector = new ItemKeySelector((byte) 11);
                int size2 = photos.size();
                IndexedKeyLambda photoKeyLambda = new IndexedKeyLambda(photoKeySelector, photos, (byte) 9);
                ContentTypeLambda photoContentTypeLambda = new ContentTypeLambda(photos, (byte) 3);
                ItemContentLambda photoContentLambda = new ItemContentLambda(photos, (byte) 3);
                listScope.items(size2, photoKeyLambda, photoContentTypeLambda, new ComposableLambdaImpl(802480018, true, photoContentLambda));
                // The collection header and the gallery appear together, and only when steps has
                // entries.
                if (!steps.isEmpty()) {
                    LazyDslKt.item(listScope, ComposeEvent.collectionHeaderItem);
                    ListSectionLambda multiselectGallery = new ListSectionLambda(steps, constellation, (byte) 5);
                    LazyDslKt.item(listScope, new ComposableLambdaImpl(-1427210898, true, multiselectGallery));
                }
                PackStore packStore = PackStore.INSTANCE;
                Context context = this.context;
                context.getClass();
                LionState lionState = (LionState) PackStore.statusState.getValue();
                // the lion card shows while loading, when active, or when today's race has more than one entry
                if (lionState != null && !lionState.entries.isEmpty()) {
                    if (((Boolean) PackStore.loadingFlag.getValue()).booleanValue()) {
                        LazyDslKt.item(listScope, ComposeEvent.lionItem);
                    } else {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("lion", 0);
                        // The card waits for the later of lastSyncTime and the stored snooze time.
                        // For example, a sync time of 1000 and a snooze of 5000 keep it hidden
                        // until currentTimeMillis reaches 5000.
                        long longValue = Math.max(((Number) PackStore.lastSyncTime.getValue()).longValue(), sharedPreferences.getLong("today.snooze", 0L));
                        if (System.currentTimeMillis() >= longValue) {
                            if (lionState.activeCount > 0) {
                                LazyDslKt.item(listScope, ComposeEvent.lionItem);
                            } else if (sharedPreferences.getBoolean("today.race", false)) {
                                TodayData today = PackStore.getToday();
                                List todayEntries;
                                int todaySize;
                                if (today != null && (todayEntries = today.entries) != null) {
                                    todaySize = todayEntries.size();
                                } else {
                                    todaySize = 0;
                                }
                                if (todaySize > 1) {
                                    LazyDslKt.item(listScope, ComposeEvent.lionItem);
                                }
                            }
                        }
                    }
                }

                // The meetup block needs a non-null result from CollectionsKt.firstOrNull. With three meetups, the
                // first gets its own card and the more-meetups section is given all three.
                Meetup firstMeetup = (Meetup) CollectionsKt.firstOrNull(totals);
                if (firstMeetup != null) {
                    LazyDslKt.item(listScope, ComposeEvent.meetupHeaderItem);
                    MeetupCardLambda meetupCard = new MeetupCardLambda(firstMeetup, (byte) 5);
                    LazyDslKt.item(listScope, new ComposableLambdaImpl(852561054, true, meetupCard));
                    if (totals.size() > 1) {
                        MoreMeetupsLambda moreMeetups = new MoreMeetupsLambda(totals, (byte) 0);
                        LazyDslKt.item(listScope, new ComposableLambdaImpl(-329981246, true, moreMeetups));
                    }
                }
                LazyDslKt.item(listScope, ComposeEvent.loopHeaderItem);
                loading = this.loading;
                IndexedContentLambda lambda = new IndexedContentLambda(this.items, loading, (byte) 3);
                ComposableLambda loopSection = new ComposableLambdaImpl(-1705599828, true, lambda);
                // record the index of the loop section as a header before adding it
                MutableIntervalList intervals = listScope.intervals;
                MutableIntList headerIndices = listScope._headerIndexes;
                // headerIndices is created once and stored back on listScope, so later header
                // calls add to the same object.
                if (headerIndices == null) {
                    headerIndices = new MutableIntList();
                    listScope._headerIndexes = headerIndices;
                }
                headerIndices.add(intervals.getSize());
                // headerIndex is read before k adds the section, so it equals the value just
                // recorded.
                int headerIndex = intervals.getSize();

                LazyListIntervalContent.HeaderItem headerItem = new LazyListIntervalContent.HeaderItem(loopSection, headerIndex);
                LazyDslKt.item(listScope, new ComposableLambdaImpl(-1588696110, true, headerItem));
                // The empty state sits between the loop header and the packs, and appears only
                // when both packs are empty. It shares the loading state with the loop section.
                if (lionPack.isEmpty() && photoPack.isEmpty()) {
                    PollActionButton emptyState = new PollActionButton(loading, (byte) 4);
                    LazyDslKt.item(listScope, new ComposableLambdaImpl(21858371, true, emptyState));
                }
                int lionSize = lionPack.size();
                IndexedKeyLambda lionKeyLambda = new IndexedKeyLambda(new ItemKeySelector((byte) 12), lionPack, (byte) 6);
                ContentTypeLambda lionContentTypeLambda = new ContentTypeLambda(lionPack, (byte) 0);
                ItemContentLambda lionContentLambda = new ItemContentLambda(lionPack, (byte) 0);
                listScope.items(lionSize, lionKeyLambda, lionContentTypeLambda, new ComposableLambdaImpl(802480018, true, lionContentLambda));

                // The photo pack always follows the lion pack, each with its own selector and byte
                // tags, so their display order follows this sequence.
                int photoPackSize = photoPack.size();
                IndexedKeyLambda photoPackKeyLambda = new IndexedKeyLambda(new ItemKeySelector((byte) 13), photoPack, (byte) 7);
                ContentTypeLambda photoPackContentTypeLambda = new ContentTypeLambda(photoPack, (byte) 1);
                ItemContentLambda photoPackContentLambda = new ItemContentLambda(photoPack, (byte) 1);
                listScope.items(photoPackSize, photoPackKeyLambda, photoPackContentTypeLambda, new ComposableLambdaImpl(802480018, true, photoPackContentLambda));
                return unitInstance;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) primary1;
                MutableState profileImage = (MutableState) secondary;
                MutableState personalWebsiteUrl = (MutableState) tertiary;
                MutableState favoriteSpeciesInput = (MutableState) quaternary;
                File tempCameraFile = (File) source;
                Uri uri = (Uri) primary;
                // A null Uri leaves every state untouched and starts nothing.
                if (uri != null) {
                    loading = this.loading;
                    // loading is raised and the old profile image cleared before the task
                    // launches. The task receives these same states, along with items and the
                    // camera file.
                    loading.setValue(Boolean.TRUE);
                    profileImage.setValue(null);
                    Launcher.launch(scope, null, new PhotoImportTask(this.context, uri, items, personalWebsiteUrl, favoriteSpeciesInput, profileImage, tempCameraFile, loading, null), 3);
                }
                return unitInstance;
            }
        }
    }

    /**
     * Import variant: scope goes to primary, profileImage to secondary, personalWebsiteUrl to
     * tertiary, favoriteSpeciesInput to quaternary and the camera file to source, matching the
     * casts in h's default branch.
     */
    public PhotoLoadLambda(CoroutineScope scope, MutableState loading, MutableState profileImage, Context context, ArrayList items, MutableState personalWebsiteUrl, MutableState favoriteSpeciesInput, File tempCameraFile) {
        this.primary = scope;
        this.stateId = 1;
        this.loading = loading;
        this.secondary = profileImage;
        this.context = context;
        this.items = items;
        this.tertiary = personalWebsiteUrl;
        this.quaternary = favoriteSpeciesInput;
        this.source = tempCameraFile;
    }
    /**
     * List variant: steps, totals, lionPack and photoPack fill primary to quaternary, and the
     * profile fills source. loops and photoLoopActive go to items and loading, which the loop
     * section and the empty state read.
     */
    public PhotoLoadLambda(UserProfile constellation, MutableState photoLoopActive, Context context, ArrayList loops, List steps, List totals, List lionPack, List photoPack) {
        this.stateId = 0;
        this.primary = steps;
        this.context = context;
        this.secondary = totals;
        this.tertiary = lionPack;
        this.quaternary = photoPack;
        this.source = constellation;
        this.items = loops;
        this.loading = photoLoopActive;
    }
}
