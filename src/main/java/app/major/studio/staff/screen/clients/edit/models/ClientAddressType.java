/*
 * Groups the four address type codes: reg and birth in PHYS_TYPES, post and legal in LEGAL_TYPES.
 */
package app.major.studio.staff.screen.clients.edit.models;

public @interface ClientAddressType {
    String[] PHYS_TYPES = {"reg", "birth"};
    String[] LEGAL_TYPES = {"post", "legal"};

    String REG_TYPE = "reg";
    String BIRTH_TYPE = "birth";
    String POST_TYPE = "post";
    String LEGAL_TYPE = "legal";
}
