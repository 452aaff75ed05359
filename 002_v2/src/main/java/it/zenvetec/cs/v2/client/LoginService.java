package it.zenvetec.cs.v2.client;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;

/**
 * Resolved against the module base URL, so the servlet must be mapped at this path.
 */
@RemoteServiceRelativePath("login")
public interface LoginService extends RemoteService{

	/** Checks the password hash on the server, so the stored value never reaches the client. */
	public boolean checkPasswordHash(String username, String passwordHash);
}
