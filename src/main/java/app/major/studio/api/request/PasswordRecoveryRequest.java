/*
 * Holds a user name and a phone number, both fixed at construction and exposed only through
 * getters.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * Запрос для восстановления пароля по логину и номеру телефона
 */
public class PasswordRecoveryRequest extends ApiRequest {

  private String UserName;
  private String Phone;

  public PasswordRecoveryRequest(boolean darkMode, String username, String phone) {
    super(darkMode);
    this.UserName = username;
    this.Phone = phone;
  }

  /**
   * The getter is spelled getUsername while the field is UserName; both refer to the same value.
   */
  public String getUsername() {
    return UserName;
  }

  public String getPhone() {
    return Phone;
  }

}
