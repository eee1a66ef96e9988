package com.dradavex.hcommerce.API.GsonObject;

/**
 * Body of login: the token the other tenant calls send as "Bearer &lt;access_token&gt;".
 */
public class LoginSuccessInformation {

    private String access_token;
    private String token_type;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }
}
