package it.zenvetec.cs.v2.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;

import it.zenvetec.cs.v2.client.LoginService;

public class LoginServiceImpl extends RemoteServiceServlet implements
		LoginService {

	@Override
	public boolean checkPasswordHash(String username, String passwordHash) {
		// Case-sensitive exact match; a null username throws NullPointerException instead of
		// returning false.
		if (username.equals("demo_user")) {
			return passwordHash.equals("Puppami la fava");
		} else {
			// only demo_user has a password, so any other user is refused
			return false;
		}
	}

}
