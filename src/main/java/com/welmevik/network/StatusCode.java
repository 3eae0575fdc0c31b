package com.welmevik.network;

/** Class assume as Enum */
public class StatusCode {
	
	/** HTTP Status-Code 202, Accepted */
	public static final int ACCEPTED = 202;
	
	/** HTTP Status-Code 302, Found */
	public static final int FOUND = 302;

	/** HTTP Status-Code 304, Not Modified */
	public static final int NOT_MODIFIED = 304;
	
	/** HTTP Status-Code 401, Unauthorized */
	public static final int UNAUTHORIZED = 401;
	
	/** HTTP Status-Code 405, Method Not Allowed */
	public static final int METHOD_NOT_ALLOWED = 405;
	
	/** HTTP Status-Code 406, Not Acceptable */
	public static final int NOT_ACCEPTABLE = 406;
	
	/** HTTP Status-Code 403, Forbidden */
	public static final int FORBIDDEN = 403;

	/** HTTP Status-Code 400, Bad Request */
	public static final int BAD_REQUEST = 400 ;
	
	/** HTTP Status-Code 204, Modified */
	public static final int MODIFIED = 204 ;
	
	/** HTTP Status-Code 201, Created */
	public static final int CREATED = 201 ;
	
	/** Status-Code 191, Partial Inserted */
	public static final int PARTIAL_INSERTED = 191 ;
	
	/** Status-Code 406, Update Version */
	public static final int UPDATE_VERSION = 406 ;
	
	/** HTTP Status-Code 404, Not Found */
	public static final int NOT_FOUND = 404;

	
}
