package app.major.studio.staff.screen.employees.details;

/**
 * Interface for listening about add to contact button click
 */
public interface AddToContactListener {

    /**
     * If add to contact button was clicked
     */
    void onAddToContact();
}
