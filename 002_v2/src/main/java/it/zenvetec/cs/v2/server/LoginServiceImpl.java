package it.zenvetec.cs.v2.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;

import it.zenvetec.cs.v2.client.LoginService;

public class LoginServiceImpl extends RemoteServiceServlet implements
		LoginService {

	@Override
	public String getPasswordHash(String username) {
		if (username.equals("demo_user")) {
			return "Puppami la fava";
		} else {
			return "Non pupparmi la fava";
		}
	}

}
