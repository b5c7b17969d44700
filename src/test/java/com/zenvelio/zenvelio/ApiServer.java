package com.zenvelio.zenvelio;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.ExternalResource;

/**
 * Runs the API stand-in (stubs/api/server.py) at the port of the app's base_url, fresh from its
 * seed, for one test class, and keeps its log so tests can read the "SMS" it prints. The port is
 * the app's setting, so test runs on one machine take turns through a file lock.
 */
public class ApiServer extends ExternalResource {
    private Process process;
    private FileLock lock;
    private final List<String> log = new CopyOnWriteArrayList<>();

    @Override
    protected void before() throws Exception {
        lock = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "zenvelio-api.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
        process = new ProcessBuilder("python3", "stubs/api/server.py", "8089")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        while ((line = out.readLine()) != null && !line.contains("listening")) {
            log.add(line);
        }
        if (line == null) {
            throw new IllegalStateException("API stand-in did not start: " + log);
        }
        Thread reader = new Thread(() -> {
            try {
                String l;
                while ((l = out.readLine()) != null) {
                    log.add(l);
                }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    @Override
    protected void after() {
        process.destroy();
        try {
            process.waitFor(5, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }
        try {
            lock.channel().close();
        } catch (Exception ignored) {
        }
    }

    /** Runs steps with the stand-in stopped (its port stays locked), then starts it again from its seed. */
    public void down(Runnable steps) throws Exception {
        process.destroy();
        process.waitFor();
        try {
            steps.run();
        } finally {
            lock.channel().close();
            before();
        }
    }

    /** The last OTP the server "sent by SMS" to this number. */
    public String lastOtp(String mobile) {
        String otp = null;
        Pattern p = Pattern.compile("SMS to " + mobile + ".*?(\\d{4,6})\\s*$");
        for (String line : log) {
            Matcher m = p.matcher(line);
            if (m.find()) {
                otp = m.group(1);
            }
        }
        return otp;
    }
}
