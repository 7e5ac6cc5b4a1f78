/*
 * Buffers timestamped log lines in memory and, once the set interval has passed since the last
 * flush, writes the buffer to one of ten files in a directory, cycling through them. The interval
 * is only checked when a line is written, so nothing is flushed while no messages arrive. The
 * buffer, clock and file index change under the object's lock, and each file write runs on its own
 * new thread.
 */
package com.tortazo.log;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileLog extends AbsLog {
    private static final String TAG = "FileLog";
    private int index = 0;
    private List<File> files = new ArrayList<>();//10个文件轮询
    private long fileTime;
    private long time;
    private StringBuilder logs = new StringBuilder();

    public FileLog(File dir) {
        // The default interval is 30 minutes: 30 × 60 × 1000 = 1,800,000 ms.
        this(dir, 30 * 60 * 1000);
    }

    public FileLog(File dir, long fileTime) {
        this.fileTime = fileTime;
        // Files log0 to log9 are only named here; each is opened for writing when a flush reaches
        // it.
        for (int i = 0; i < 10; i++) {
            files.add(new File(dir, String.format("log%s", i)));
        }
        time = System.currentTimeMillis();
    }

    private String lever2type(@Lever int lever) {
        switch (lever) {
            case LEVER_V:
                return "V";
            case LEVER_D:
                return "D";
            case LEVER_I:
                return "I";
            case LEVER_W:
                return "W";
            case LEVER_E:
                return "E";
            default:
                return "D";
        }
    }

    private synchronized void write(String type, String tag, String message) {
        // Each line is the timestamp, a space, the type letter, a slash, the tag, a colon and the
        // message, ending in a newline.
        StringBuilder builder = new StringBuilder(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()))
                .append(" ")
                .append(type)
                .append("/")
                .append(tag)
                .append(": ")
                .append(message)
                .append("\n");
        logs.append(builder);
        // The line is appended before the check, so the flush includes it.
        if (System.currentTimeMillis() - time > fileTime) {
            time = System.currentTimeMillis();
            write(logs);
            // A new builder replaces the old one instead of clearing it, because the background
            // thread still reads the old one.
            logs = new StringBuilder();
            // For example, after log9 the index wraps to 0, and the next flush overwrites log0.
            index = (++index) % 10;
        }
    }

    @Override
    public void print(int lever, String tag, String message) {
        // The file's tag field is always "FileLog"; the caller's tag goes into the message text.
        write(lever2type(lever), TAG, String.format("TAG:%s,MSG:%s", tag, message));
    }

    private void write(StringBuilder logs) {
        File logFile = files.get(index);
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The stream opens the file truncated, so each flush replaces that file's earlier
                // contents.
                try (FileOutputStream out = new FileOutputStream(logFile)) {
                    out.write(logs.toString().getBytes());
                    logFile.setLastModified(System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


}
