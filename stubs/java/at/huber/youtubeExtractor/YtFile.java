/*
 * Stand-in for the YouTube stream extractor library's stream entry: one stream URL of a video.
 */
package at.huber.youtubeExtractor;

public class YtFile {

    private final String url;

    public YtFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
