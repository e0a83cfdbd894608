/*
 * Immutable meetup record with 22 fields, plus queries over its RSVP list, reactions and date
 * span. It is built three ways: from deserialized input where a bitmask records which fields
 * arrived, from a shorter constructor that fills defaults by bitmask, or directly with every
 * field. effectiveStatus is the one place that turns a raw RSVP into the status shown, and both
 * idsWithStatus and statusOf go through it. The date helpers expandedDates, formatWhen and isPast
 * all treat endsAt as exclusive and work in DateKeys day keys, so their results depend on
 * DateUtils.zone and on today's key.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
public final class Meetup {

    public static final MeetupCompanion Companion = new MeetupCompanion();

    /**
     * One of the four required fields, with createdBy, title and startsAt; hashCode dereferences
     * it without a null check.
     */
    public final String id;

    /**
     * Compared against RSVP user ids in effectiveStatus, so a yes from the creator is never turned
     * into asked or declined.
     */
    public final String createdBy;

    public final String title;

    public final Instant startsAt;

    /**
     * Treated as exclusive by the date helpers, which subtract one second before taking its day
     * key. Null, or any value not after startsAt, means the meetup covers only the start day.
     */
    public final Instant endsAt;

    /**
     * When true, formatWhen leaves the start time out of single-day labels.
     */
    public final boolean allDay;

    public final String emoji;

    public final String location;

    public final String url;

    public final String note;

    /**
     * Defaults to false when absent from deserialized input.
     */
    public final boolean open;

    public final String activity;

    /**
     * The seven list fields default to the shared EmptyList.INSTANCE rather than null when
     * absent, and each has a lazily built serializer in the serializers table.
     */
    public final List<String> groupIds;

    public final List<String> inviteeIds;

    /**
     * Elements are cast to Invitee by the RSVP queries, which read userId, status and approved
     * from each.
     */
    public final List<Invitee> rsvps;

    public final List<Comment> comments;

    public final Instant createdAt;

    public final Long image;

    /**
     * Elements are cast to Reaction by reactionsByEmoji.
     */
    public final List<Reaction> reactions;

    /**
     * Only Boolean.TRUE turns on the approval rule in effectiveStatus; null and FALSE both leave
     * RSVP statuses untouched.
     */
    public final Boolean approval;

    public final List<Photo> photos;

    public final List questions;

    // Deserialization constructor; each bit of seen marks a field that was present.
    public Meetup(int seen, String id, String createdBy, String title, Instant startsAt, Instant endsAt, boolean allDay, String emoji, String location, String url, String note, boolean open, String activity, List groupIds, List inviteeIds, List rsvps, List comments, Instant createdAt, Long image, List reactions, Boolean approval, List photos, List questions) {
        // Bits 0 to 3 stand for id, createdBy, title and startsAt, which have no defaults, so all
        // four must be set and the masked value must equal 15 (binary 1111). For example, seen =
        // 0x1F passes and also keeps endsAt, while seen = 0x17 lacks startsAt and goes to
        // PluginExceptionsKt.throwMissingFieldException with the expected mask and the serializer descriptor.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, MeetupSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.createdBy = createdBy;
        this.title = title;
        this.startsAt = startsAt;
        // From here on, each optional field is taken only when its bit is set; otherwise the
        // argument is ignored and the field gets its default. Bits follow declaration order: bit 4
        // is endsAt, bit 5 allDay, and so on up to bit 21 for questions.
        if ((seen & 0x10) == 0) {
            this.endsAt = null;
        } else {
            this.endsAt = endsAt;
        }
        if ((seen & 0x20) == 0) {
            this.allDay = false;
        } else {
            this.allDay = allDay;
        }
        if ((seen & 0x40) == 0) {
            this.emoji = null;
        } else {
            this.emoji = emoji;
        }
        if ((seen & 0x80) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((seen & 0x100) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 0x200) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((seen & 0x400) == 0) {
            this.open = false;
        } else {
            this.open = open;
        }
        if ((seen & 0x800) == 0) {
            this.activity = null;
        } else {
            this.activity = activity;
        }
        // All absent list fields share this one empty instance instead of each getting a new list.
        EmptyList empty = EmptyList.INSTANCE;
        if ((seen & 0x1000) == 0) {
            this.groupIds = empty;
        } else {
            this.groupIds = groupIds;
        }
        if ((seen & 0x2000) == 0) {
            this.inviteeIds = empty;
        } else {
            this.inviteeIds = inviteeIds;
        }
        if ((seen & 0x4000) == 0) {
            this.rsvps = empty;
        } else {
            this.rsvps = rsvps;
        }
        if ((seen & 0x8000) == 0) {
            this.comments = empty;
        } else {
            this.comments = comments;
        }
        if ((seen & 0x10000) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 0x20000) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((seen & 0x40000) == 0) {
            this.reactions = empty;
        } else {
            this.reactions = reactions;
        }
        if ((seen & 0x80000) == 0) {
            this.approval = null;
        } else {
            this.approval = approval;
        }
        if ((seen & 0x100000) == 0) {
            this.photos = empty;
        } else {
            this.photos = photos;
        }
        if ((seen & 0x200000) == 0) {
            this.questions = empty;
        } else {
            this.questions = questions;
        }
    }

    /**
     * Convenience constructor where each set bit of i replaces the matching argument with a fixed
     * default, using the same bit positions as the deserialization mask. inviteeIds and photos are
     * always empty and image is always null. open, activity and approval come from bits alone:
     * with bits 10, 11 and 19 clear they are true, "gym" and Boolean.TRUE; with those bits set
     * they are false, null and null. groupIds is passed through whatever i holds.
     */
    public Meetup(String id, String createdBy, String title, Instant startsAt, Instant endsAt, boolean allDay, String emoji, String location, String url, String note, List groupIds, List rsvps, List comments, Instant createdAt, List reactions, List questions, int i) {
        this(id, createdBy, title, startsAt, (i & 16) != 0 ? null : endsAt, (i & 32) != 0 ? false : allDay, (i & 64) != 0 ? null : emoji, (i & 128) != 0 ? null : location, (i & 256) != 0 ? null : url, (i & 512) != 0 ? null : note, (i & 1024) == 0, (i & 2048) != 0 ? null : "gym", groupIds, EmptyList.INSTANCE, (i & 16384) != 0 ? EmptyList.INSTANCE : rsvps, (i & 32768) != 0 ? EmptyList.INSTANCE : comments, (i & 65536) != 0 ? null : createdAt, null, (i & 262144) != 0 ? EmptyList.INSTANCE : reactions, (i & 524288) != 0 ? null : Boolean.TRUE, EmptyList.INSTANCE, (i & 2097152) != 0 ? EmptyList.INSTANCE : questions);
    }

    /**
     * Assigns every field as given, with no defaulting or null checks; the convenience constructor
     * and copy$default both end here.
     */
    public Meetup(String id, String createdBy, String title, Instant startsAt, Instant endsAt, boolean allDay, String emoji, String location, String url, String note, boolean open, String activity, List groupIds, List inviteeIds, List rsvps, List comments, Instant createdAt, Long image, List reactions, Boolean approval, List photos, List questions) {
        this.id = id;
        this.createdBy = createdBy;
        this.title = title;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.allDay = allDay;
        this.emoji = emoji;
        this.location = location;
        this.url = url;
        this.note = note;
        this.open = open;
        this.activity = activity;
        this.groupIds = groupIds;
        this.inviteeIds = inviteeIds;
        this.rsvps = rsvps;
        this.comments = comments;
        this.createdAt = createdAt;
        this.image = image;
        this.reactions = reactions;
        this.approval = approval;
        this.photos = photos;
        this.questions = questions;
    }

    /**
     * Returns the user ids of RSVPs whose effective status, not raw status, equals the argument,
     * in RSVP order. With approval on, asking for "yes" leaves out non-creator yes answers that
     * are still waiting, since those report "asked" instead.
     */
    public final ArrayList idsWithStatus(String status) {
        ArrayList matching = new ArrayList();
        for (Object item : this.rsvps) {
            if (Intrinsics.areEqual(effectiveStatus((Invitee) item), status)) {
                matching.add(item);
            }
        }
        // The second pass maps each matching Invitee to its userId; the capacity comes from
        // TaskUtils.sizeOrDefault on the matches.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(matching, 10));
        int size = matching.size();
        int i = 0;
        while (i < size) {
            Object match = matching.get(i);
            i++;
            ids.add(((Invitee) match).userId);
        }
        return ids;
    }

    /**
     * Finds the first RSVP whose userId equals id and returns its effective status, or null when
     * the user has no RSVP. Later entries for the same user are ignored.
     */
    public final String statusOf(String id) {
        Object found = null;
        for (Object candidate : this.rsvps) {
            if (Intrinsics.areEqual(((Invitee) candidate).userId, id)) {
                found = candidate;
                break;
            }
        }
        Invitee invitee = (Invitee) found;
        if (invitee != null) {
            return effectiveStatus(invitee);
        }
        return null;
    }

    /**
     * Rewrites a yes only when the meetup requires approval and the responder is not the creator.
     * Trace: approval TRUE, status "yes", userId different from createdBy and approved null gives
     * "asked"; the same with approved FALSE gives "declined"; approved TRUE, or any status other
     * than "yes", returns rsvp.status unchanged.
     */
    public final String effectiveStatus(Invitee rsvp) {
        return (Intrinsics.areEqual(this.approval, Boolean.TRUE) && Intrinsics.areEqual(rsvp.status, "yes") && !Intrinsics.areEqual(rsvp.userId, this.createdBy) && !Intrinsics.areEqual(rsvp.approved, Boolean.TRUE)) ? Intrinsics.areEqual(rsvp.approved, Boolean.FALSE) ? "declined" : "asked" : rsvp.status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Meetup)) {
            return false;
        }
        Meetup meetup = (Meetup) other;
        // Compares all 22 fields in declaration order and stops at the first difference.
        return Intrinsics.areEqual(this.id, meetup.id) && Intrinsics.areEqual(this.createdBy, meetup.createdBy) && Intrinsics.areEqual(this.title, meetup.title) && Intrinsics.areEqual(this.startsAt, meetup.startsAt) && Intrinsics.areEqual(this.endsAt, meetup.endsAt) && this.allDay == meetup.allDay && Intrinsics.areEqual(this.emoji, meetup.emoji) && Intrinsics.areEqual(this.location, meetup.location) && Intrinsics.areEqual(this.url, meetup.url) && Intrinsics.areEqual(this.note, meetup.note) && this.open == meetup.open && Intrinsics.areEqual(this.activity, meetup.activity) && Intrinsics.areEqual(this.groupIds, meetup.groupIds) && Intrinsics.areEqual(this.inviteeIds, meetup.inviteeIds) && Intrinsics.areEqual(this.rsvps, meetup.rsvps) && Intrinsics.areEqual(this.comments, meetup.comments) && Intrinsics.areEqual(this.createdAt, meetup.createdAt) && Intrinsics.areEqual(this.image, meetup.image) && Intrinsics.areEqual(this.reactions, meetup.reactions) && Intrinsics.areEqual(this.approval, meetup.approval) && Intrinsics.areEqual(this.photos, meetup.photos) && Intrinsics.areEqual(this.questions, meetup.questions);
    }

    @Override
    public final int hashCode() {
        // Runs a 31-multiplier chain over every field in declaration order, so equal meetups hash
        // alike. id, startsAt and questions are dereferenced directly and must be non-null; the
        // other nullable fields add 0 when null.
        int titleHash = HashUtils.combine(HashUtils.combine(this.id.hashCode() * 31, 31, this.createdBy), 31, this.title);
        int startsHash = (this.startsAt.hashCode() + titleHash) * 31;
        Instant endsAt = this.endsAt;
        int allDayHash = HashUtils.combineBoolean((startsHash + (endsAt == null ? 0 : endsAt.hashCode())) * 31, 31, this.allDay);
        String emoji = this.emoji;
        int emojiHash = (allDayHash + (emoji == null ? 0 : emoji.hashCode())) * 31;
        String location = this.location;
        int locationHash = (emojiHash + (location == null ? 0 : location.hashCode())) * 31;
        String url = this.url;
        int urlHash = (locationHash + (url == null ? 0 : url.hashCode())) * 31;
        String note = this.note;
        int openHash = HashUtils.combineBoolean((urlHash + (note == null ? 0 : note.hashCode())) * 31, 31, this.open);
        String activity = this.activity;
        // The four list fields are folded in one after another through HashUtils.combine with
        // multiplier 31.
        int listsHash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine((openHash + (activity == null ? 0 : activity.hashCode())) * 31, 31, this.groupIds), 31, this.inviteeIds), 31, this.rsvps), 31, this.comments);
        Instant createdAt = this.createdAt;
        int createdHash = (listsHash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Long image = this.image;
        int reactionsHash = HashUtils.combine((createdHash + (image == null ? 0 : image.hashCode())) * 31, 31, this.reactions);
        Boolean approval = this.approval;
        int photosHash = HashUtils.combine((reactionsHash + (approval != null ? approval.hashCode() : 0)) * 31, 31, this.photos);
        // questions is the last field, so its hash is added without a further multiply.
        return this.questions.hashCode() + photosHash;
    }

    /**
     * Lists every field as name=value in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Meetup(id=");
        sb.append(this.id);
        sb.append(", createdBy=");
        sb.append(this.createdBy);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", startsAt=");
        sb.append(this.startsAt);
        sb.append(", endsAt=");
        sb.append(this.endsAt);
        sb.append(", allDay=");
        sb.append(this.allDay);
        sb.append(", emoji=");
        sb.append(this.emoji);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", open=");
        sb.append(this.open);
        sb.append(", activity=");
        sb.append(this.activity);
        sb.append(", groupIds=");
        sb.append(this.groupIds);
        sb.append(", inviteeIds=");
        sb.append(this.inviteeIds);
        sb.append(", rsvps=");
        sb.append(this.rsvps);
        sb.append(", comments=");
        sb.append(this.comments);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", reactions=");
        sb.append(this.reactions);
        sb.append(", approval=");
        sb.append(this.approval);
        sb.append(", photos=");
        sb.append(this.photos);
        sb.append(", questions=");
        sb.append(this.questions);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Holds one slot per field in declaration order, 22 in all. Only the list fields at positions
     * 12 to 15, 18, 20 and 21 get a lazily created serializer; every other slot is null.
     */
    public static final Lazy[] serializers;

    static {
        // Each slot's initializer carries its own byte tag, from 18 for the groupIds slot to 24
        // for the questions slot, and all use the same PUBLICATION mode.
        LazyInitializer firstInitializer = new LazyInitializer((byte) 18, false);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(mode, firstInitializer), LazyKt.lazy(mode, new LazyInitializer((byte) 19, false)), LazyKt.lazy(mode, new LazyInitializer((byte) 20, false)), LazyKt.lazy(mode, new LazyInitializer((byte) 21, false)), null, null, LazyKt.lazy(mode, new LazyInitializer((byte) 22, false)), null, LazyKt.lazy(mode, new LazyInitializer((byte) 23, false)), LazyKt.lazy(mode, new LazyInitializer((byte) 24, false))};
    }

    /**
     * Copies meetup, where a set bit of i keeps the original field and a clear bit takes the
     * argument; for example, i with every bit set except 4 changes only title. id, createdBy,
     * activity, createdAt and image have no parameter and are always carried over.
     */
    public static Meetup copy$default(Meetup meetup, String title, Instant startsAt, Instant endsAt, boolean allDay, String emoji, String location, String url, String note, boolean open, List groupIds, List inviteeIds, List rsvps, ArrayList comments, ArrayList reactions, Boolean approval, ArrayList photos, List questions, int i) {
        String id = meetup.id;
        String createdBy = meetup.createdBy;
        String title2 = (i & 4) != 0 ? meetup.title : title;
        Instant startsAt2 = (i & 8) != 0 ? meetup.startsAt : startsAt;
        Instant endsAt2 = (i & 16) != 0 ? meetup.endsAt : endsAt;
        boolean allDay2 = (i & 32) != 0 ? meetup.allDay : allDay;
        String emoji2 = (i & 64) != 0 ? meetup.emoji : emoji;
        String location2 = (i & 128) != 0 ? meetup.location : location;
        String url2 = (i & 256) != 0 ? meetup.url : url;
        String note2 = (i & 512) != 0 ? meetup.note : note;
        boolean open2 = (i & 1024) != 0 ? meetup.open : open;
        String activity = meetup.activity;
        List groupIds2 = (i & 4096) != 0 ? meetup.groupIds : groupIds;
        List inviteeIds2 = (i & 8192) != 0 ? meetup.inviteeIds : inviteeIds;
        List rsvps2 = (i & 16384) != 0 ? meetup.rsvps : rsvps;
        List comments2 = (i & 32768) != 0 ? meetup.comments : comments;
        Instant createdAt = meetup.createdAt;
        Long image = meetup.image;
        List reactions2 = (i & 262144) != 0 ? meetup.reactions : reactions;
        Boolean approval2 = (i & 524288) != 0 ? meetup.approval : approval;
        List photos2 = (i & 1048576) != 0 ? meetup.photos : photos;
        List questions2 = (i & 2097152) != 0 ? meetup.questions : questions;
        return new Meetup(id, createdBy, title2, startsAt2, endsAt2, allDay2, emoji2, location2, url2, note2, open2, activity, groupIds2, inviteeIds2, rsvps2, comments2, createdAt, image, reactions2, approval2, photos2, questions2);
    }

    // One date key per calendar day the meetup covers, at most 14.
    public final List<String> expandedDates() {
        ZoneId zone = DateUtils.zone;
        Instant start = this.startsAt;
        String startKey = DateUtils.dateKey(start);
        Instant endExcl = this.endsAt;
        // Without a later end, the meetup covers only its start day.
        if (endExcl == null || !endExcl.isAfter(start)) {
            return CollectionsKt.listOf(startKey);
        }
        // The end is exclusive, so one second is removed before taking the key. A meetup from
        // 18:00 to exactly midnight stays on one day, while one ending at 00:30 the next day gets
        // two keys.
        String endKey = DateUtils.dateKey(endExcl.minusSeconds(1L));
        ArrayList days = CollectionsKt.arrayListOf(new String[]{startKey});
        // Adds one day at a time until the last key reaches endKey, relying on DateKeys keys
        // sorting by string comparison. The size check stops at 14 keys, so a three-week meetup
        // yields only its first 14 days.
        while (((String) CollectionsKt.last(days)).compareTo(endKey) < 0 && days.size() < 14) {
            ZoneId loopZone = DateUtils.zone;
            days.add(DateUtils.plusDays((String) CollectionsKt.last(days), 1));
        }
        return days;
    }

    /**
     * Builds the display string from the keys returned by expandedDates.
     */
    public final String formatWhen() {
        List days = expandedDates();
        // Multi-day spans are formatted as a range and never show a time, whatever allDay holds.
        if (days.size() > 1) {
            ZoneId zone = DateUtils.zone;
            return DateUtils.formatRange(days);
        }
        String datePart = (String) days.get(0);
        ZoneId zone = DateUtils.zone;
        // The keys for today and tomorrow get the fixed labels "Heute" and "Morgen"; any other day
        // goes through DateKeys.formatDate.
        String label = Intrinsics.areEqual(datePart, DateUtils.today()) ? "Heute" : Intrinsics.areEqual(datePart, DateUtils.plusDays(DateUtils.today(), 1)) ? "Morgen" : DateUtils.formatDate((String) days.get(0));
        if (this.allDay) {
            return label;
        }
        // Timed events add the start time after a middle dot, e.g. "Morgen · " followed by
        // DateUtils.formatTime(startsAt).
        return label + " · " + DateUtils.formatTime(this.startsAt);
    }

    /**
     * A meetup is past only once the day of its last covered moment is before today, so one that
     * ended earlier today still counts as not past.
     */
    public final boolean isPast() {
        Instant start = this.startsAt;
        Instant last = this.endsAt;
        // Same exclusive-end rule as expandedDates: a null or non-later end falls back to
        // startsAt.
        if (last == null || !last.isAfter(start)) {
            last = start;
        } else {
            last = last.minusSeconds(1L);
        }
        ZoneId zone = DateUtils.zone;
        return DateUtils.dateKey(last).compareTo(DateUtils.today()) < 0;
    }

    /**
     * Returns the reactions whose emoji equals the argument, in list order, or an empty list when
     * none match.
     */
    public final ArrayList reactionsByEmoji(String emoji) {
        ArrayList matching = new ArrayList();
        for (Object item : this.reactions) {
            if (Intrinsics.areEqual(((Reaction) item).emoji, emoji)) {
                matching.add(item);
            }
        }
        return matching;
    }

    /** The reactions on one comment of the event, or on the event itself when commentId is null. */
    public final ArrayList reactionsFor(String commentId) {
        ArrayList matching = new ArrayList();
        for (Object item : this.reactions) {
            if (Intrinsics.areEqual(((Reaction) item).commentId, commentId)) {
                matching.add(item);
            }
        }
        return matching;
    }
}
