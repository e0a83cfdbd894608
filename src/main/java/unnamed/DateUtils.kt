/*
 * Day keys and date labels: a day is an ISO date string ("2030-06-20") in the phone's time zone,
 * so keys sort in calendar order. Labels are German.
 */
package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateUtils {
    @JvmField
    val zone: ZoneId = ZoneId.systemDefault()

    private val dayLabel = DateTimeFormatter.ofPattern("EEE, d. MMMM", Locale.GERMAN)
    private val timeLabel = DateTimeFormatter.ofPattern("HH:mm", Locale.GERMAN)

    /** Today's day key. */
    @JvmStatic
    fun today(): String = LocalDate.now(zone).toString()

    /** The day key of an instant. */
    @JvmStatic
    fun dateKey(instant: Instant): String = instant.atZone(zone).toLocalDate().toString()

    @JvmStatic
    fun parseDate(key: String): LocalDate = LocalDate.parse(key)

    /** The first moment of a day in the phone's time zone. */
    @JvmStatic
    fun startOfDay(key: String): Instant = LocalDate.parse(key).atStartOfDay(zone).toInstant()

    /** That day at hour:minute, in the phone's time zone. */
    @JvmStatic
    fun atTime(hour: Int, minute: Int, key: String): Instant = LocalDate.parse(key).atTime(hour, minute).atZone(zone).toInstant()

    @JvmStatic
    fun toEpochMillis(key: String): Long = startOfDay(key).toEpochMilli()

    @JvmStatic
    fun plusDays(key: String, days: Int): String = LocalDate.parse(key).plusDays(days.toLong()).toString()

    /** "Sa., 20. Juni". */
    @JvmStatic
    fun formatDate(key: String): String = LocalDate.parse(key).format(dayLabel)

    /** "18:30" in the phone's time zone. */
    @JvmStatic
    fun formatTime(instant: Instant): String = instant.atZone(zone).format(timeLabel)

    /** First and last day of a span: "Sa., 20. Juni – Mo., 22. Juni". */
    @JvmStatic
    fun formatRange(keys: List<String>): String = formatDate(keys.first()) + " – " + formatDate(keys.last())

    /** Monday to Sunday of the week [weeksBack] weeks before this one (0 = this week). */
    @JvmStatic
    fun weekDays(weeksBack: Int): List<DayItem> {
        val monday = LocalDate.now(zone).let { it.minusDays(it.dayOfWeek.value - 1L) }.minusWeeks(weeksBack.toLong())
        return (0..6).map { i ->
            val day = monday.plusDays(i.toLong())
            DayItem(day.toString(), day.format(weekdayLabel).take(2), day.format(shortDate))
        }
    }

    private val weekdayLabel = DateTimeFormatter.ofPattern("EEE", Locale.GERMAN)
    private val shortDate = DateTimeFormatter.ofPattern("d.M.", Locale.GERMAN)
}
