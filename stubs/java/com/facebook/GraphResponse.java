// Stand-in for Facebook's GraphResponse: never made, as no Graph request is answered here.
package com.facebook;

public class GraphResponse {

    private GraphResponse() {
    }
}
