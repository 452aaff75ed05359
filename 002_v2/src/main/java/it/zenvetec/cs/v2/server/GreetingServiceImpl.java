/*
 * Answers greetServer by wrapping the name in a greeting: "Ada" gives "Hello, Ada!"; a null name
 * gives "Hello, null!".
 */
package it.zenvetec.cs.v2.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;

import it.zenvetec.cs.v2.client.GreetingService;

/**
 * The server-side implementation of the RPC service.
 */
public class GreetingServiceImpl extends RemoteServiceServlet implements
		GreetingService {

	@Override
	public String greetServer(String name) {
		return "Hello, " + name + "!";
	}

}
