/*
 * Carries a phone, an email and a page number, fixed at construction with no accessors. The page
 * is a primitive int, so it is never null.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class SearchClientsRequest extends ApiRequest {

  private String Phone;
  private String Email;
  private int Page;

  public SearchClientsRequest(boolean darkMode,
                              String phone,
                              String email,
                              int page) {
    super(darkMode);
    this.Phone = phone;
    this.Email = email;
    this.Page = page;
  }
}
