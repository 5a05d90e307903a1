/*
 * Carries download state over EventBus: progress 0–100 is a percentage, and the File is set only
 * on the completion event.
 */
package pelravex.com.yihuxi.UpdateModule;

import java.io.File;

public class UpdateEvent {
    public File file;
    public int progress;

    public UpdateEvent(int progress) {
        this.progress = progress;
    }

    public UpdateEvent(int progress, File file) {
        this.progress = progress;
        this.file = file;
    }
}
