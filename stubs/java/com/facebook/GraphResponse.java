// Stand-in for Facebook's GraphResponse (plain sign-in stand-in, see the README): never made, as no
// Graph request is answered here.
package com.facebook;

public class GraphResponse {

    private GraphResponse() {
    }
}
