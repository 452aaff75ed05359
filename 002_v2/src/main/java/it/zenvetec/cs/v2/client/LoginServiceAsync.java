/*
 * Non-blocking client form of the login check, returning its boolean through a callback.
 */
package it.zenvetec.cs.v2.client;

import com.google.gwt.user.client.rpc.AsyncCallback;

public interface LoginServiceAsync {

	void checkPasswordHash(String username, String passwordHash, AsyncCallback<Boolean> callback);

}
