package it.zenvetec.cs.v2.client;

import com.google.gwt.user.client.rpc.AsyncCallback;

public interface LoginServiceAsync {

	void getPasswordHash(String username, AsyncCallback<String> callback);

}
