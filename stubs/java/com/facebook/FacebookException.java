// Stand-in for Facebook login's FacebookException.
package com.facebook;

public class FacebookException extends RuntimeException {
}
