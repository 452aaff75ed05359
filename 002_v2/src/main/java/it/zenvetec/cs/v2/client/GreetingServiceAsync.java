/*
 * Non-blocking client counterpart of the greeting service's single method.
 */
package it.zenvetec.cs.v2.client;

import com.google.gwt.user.client.rpc.AsyncCallback;

/**
 * The async counterpart of <code>GreetingService</code>.
 */
public interface GreetingServiceAsync {
	/**
	 * The server's reply arrives through the callback, not as a return value.
	 */
	void greetServer(String input, AsyncCallback<String> callback)
			throws IllegalArgumentException;
}
