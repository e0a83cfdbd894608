/*
 * A habit on one day of the game's week (StateUpdateLambda kind 4 describes it): done, missed, or
 * overdue; otherwise open.
 */
package unnamed;

public final class HabitStatus {
    public final DayItem day;
    public final boolean done;
    public final boolean missed;
    public final boolean overdue;

    public HabitStatus(DayItem day, boolean done, boolean missed, boolean overdue) {
        this.day = day;
        this.done = done;
        this.missed = missed;
        this.overdue = overdue;
    }
}
