// Stand-in for the app's own server (see AppServer): the H5 pages the app opens (the welfare tab,
// customer service, help pages), each a plain page titled by its name.
package server;

import org.json.JSONObject;

final class PageHandler extends Handler {

    @Override
    Object answer(String call, JSONObject params) {
        if (call.isEmpty()) {
            return null;
        }
        String title = call.replace('<', ' ').replace('>', ' ');
        return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1></body></html>");
    }
}
