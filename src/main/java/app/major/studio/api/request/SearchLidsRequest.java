/*
 * Carries one query number string, set once in the constructor.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class SearchLidsRequest extends ApiRequest {

  private String QueryNum;

  public SearchLidsRequest(boolean darkMode,
                           String QueryNum) {
    super(darkMode);
    this.QueryNum = QueryNum;

  }
}
