package unnamed

/**
 * One day of the catch-up window: its bounds in epoch milliseconds (the zone's start of day to the
 * next), the label the day list shows and whether the window covers only part of it.
 */
class CatchupDay(
    @JvmField val startMillis: Long,
    @JvmField val endMillis: Long,
    @JvmField val label: DayLabel,
    @JvmField val partial: Boolean
)

/** The name the catch-up window code builds days under. */
typealias DayWindow = CatchupDay

/** How a catch-up day is named: today, yesterday or its weekday and date. */
sealed interface DayLabel

object TodayLabel : DayLabel

object YesterdayLabel : DayLabel

/** An older day: the short weekday name and the day of the month. */
data class DateLabel(@JvmField val weekday: String, @JvmField val date: Int) : DayLabel

/** The name the catch-up window code builds older days under. */
typealias WeekdayLabel = DateLabel
