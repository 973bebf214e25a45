/*
 * Counts how many times a MedicalEvent has been chosen. A new wrapper starts at one,
 * increaseEventCount adds one for each further use, and setEventCount replaces the total.
 */
package app.major.studio.models;

public class FavoriteEvent {

    private MedicalEvent event;
    private int eventCount;

    public FavoriteEvent(MedicalEvent event) {
        this.eventCount = 1;  // Default count for a new event
        this.event = event;
    }

    public MedicalEvent getEvent() {
        return event;
    }

    public void setEvent(MedicalEvent event) {
        this.event = event;
    }

    public int getEventCount() {
        return eventCount;
    }

    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }

    public void increaseEventCount() {
        this.eventCount++;
    }

    /**
     * Embeds the event's own toString, so the output depends on MedicalEvent.
     */
    @Override
    public String toString() {
        return "FavoriteEvent{" +
                "event=" + event +
                ", eventCount=" + eventCount +
                '}';
    }
}
