// Stand-in for the app's own server (see AppServer): the web pages of the web tabs and the pages
// they open, each a plain page titled by its name whose buttons make the calls the app's JS bridges
// answer (open a page, show a reward video of the code the ad config serves for them, the member
// centre, close) and which shows the reward video's result the app hands back through QFQ.onVideoAdClose.
package server;

import org.json.JSONObject;

final class WebHandler extends Handler {

    @Override
    Object answer(String call, JSONObject params) {
        if (call.isEmpty()) {
            return null;
        }
        String title = call.replace('<', ' ').replace('>', ' ');
        String next = System.getProperty(AppServer.SETTING, "") + "web/" + title + "-next";
        return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                + "<script>var app = window[''];"
                + "var QFQ = {onVideoAdClose: function (callback, rewarded) {"
                + "document.getElementById('result').textContent = callback + ' ' + rewarded;}};</script></head>"
                + "<body><h1>" + title + "</h1><p id=\"result\"></p>"
                + "<button onclick=\"app.openInnerWeb(JSON.stringify({url: '" + next + "', title: '" + title + "'}))\">open</button>"
                + "<button onclick=\"app.showRewardVideo('web_video', '{}')\">video</button>"
                + "<button onclick=\"app.openMemberCenter()\">member</button>"
                + "<button onclick=\"app.close && app.close()\">close</button>"
                + "</body></html>");
    }
}
