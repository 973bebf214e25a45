/*
 * Callbacks for taps on linked items, each passing the numeric id or ids of the tapped item.
 */
package app.major.studio.staff.screen.lids.details;

public interface LidDetailsClickListener {
    void onClientClick(long clientOid);
    void onDisabledPersonClick(long personOid);
    void onLidClick(long lidOid);
    void onInterestClick(long interestOid);
    void onFarmEventCreationClick(long goodsOid, long typeQueryOid);
}
