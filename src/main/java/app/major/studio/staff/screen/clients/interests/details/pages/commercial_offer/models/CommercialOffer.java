/*
 * Declares an empty model class with no fields or behavior of its own.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.commercial_offer.models;

public class CommercialOffer {
}
