/*
 * Compiles the stand-in for the app's backend (stubs/backend/*.java) and starts it in its own JVM, once
 * per test JVM, waits until it serves and stops it when this JVM exits. It writes its key pair,
 * the trust store (javax.net.ssl.trustStore) and the hosts file (jdk.net.hosts.file) into the
 * folder of the latter. smsCode reads the code the stand-in sent to a phone.
 */
package com.ixvera.host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.tools.ToolProvider;

public final class Backend {
    private static final String STARTED = "backend.stand-in.pid";
    private static Process process;

    private Backend() {
    }

    public static void start() {
        // A JVM may hold several Robolectric sandboxes, each with its own copy of this class.
        synchronized (System.getProperties()) {
            if (System.getProperty(STARTED) != null) {
                return;
            }
            try {
                File src = new File(System.getProperty("user.dir"), "stubs/backend");
                File work = new File(System.getProperty("jdk.net.hosts.file")).getAbsoluteFile().getParentFile();
                String gson = ClassLoader.getSystemResource("com/google/gson/Gson.class").getPath();
                gson = new File(new URI(gson.substring(0, gson.indexOf("!/")))).getPath();
                File classes = new File(work, "classes");
                List<String> javac = new ArrayList<>(List.of("-d", classes.getPath(), "-cp", gson, "-encoding", "UTF-8"));
                for (File f : src.listFiles((dir, name) -> name.endsWith(".java"))) {
                    javac.add(f.getPath());
                }
                if (ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0) {
                    throw new IllegalStateException("backend stand-in did not compile");
                }
                ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                        classes.getPath() + File.pathSeparator + gson, "BackendServer", work.getPath(), src.getPath())
                        .redirectErrorStream(true);
                // The pay service's key: only this host, acting as the pay service, can confirm an order (pays).
                builder.environment().put("PAY_NOTIFY_KEY", System.getProperties().computeIfAbsent("backend.pay.key",
                        k -> UUID.randomUUID().toString()).toString());
                process = builder.start();
                Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
                BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
                StringBuilder seen = new StringBuilder();
                for (String line = out.readLine(); line != null; line = out.readLine()) {
                    System.out.println(line);
                    if (line.startsWith("backend ready")) {
                        Thread pump = new Thread(() -> out.lines().forEach(System.out::println));
                        pump.setDaemon(true);
                        pump.start();
                        System.setProperty(STARTED, String.valueOf(process.pid()));
                        return;
                    }
                    seen.append(line).append('\n');
                }
                throw new IllegalStateException("backend stand-in did not start:\n" + seen);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static String smsCode(String mobile) throws Exception {
        URL url = new URL("https://api.app.example/__backend/sms?mobile=" + mobile);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("data").getAsString();
        }
    }

    /** The pay service confirms the user's newest unpaid order, as a real payment would: the stand-in credits its gold. */
    public static void pays(String userId) throws Exception {
        URL url = new URL("https://api.app.example/api/v1/recharge/payNotify?userId=" + userId + "&sign=" + System.getProperty("backend.pay.key"));
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
            if (!"1".equals(answer.get("code").getAsString())) {
                throw new IllegalStateException(answer.toString());
            }
        }
    }

    /** The operator publishes a banner with these fields (name, value, ...), as the banner list answers them. */
    public static void publishBanner(String... fields) throws Exception {
        console("banner", fields);
    }

    /** The operator publishes a release (type, versionName, versionCode, url, content, musted): the app's version check offers it. */
    public static void publishRelease(String... fields) throws Exception {
        console("release", fields);
    }

    /** The operator makes the room exclusive: only its owner and admins enter, others apply. */
    public static void makeExclusive(String roomId) throws Exception {
        console("exclusive", "directId", roomId);
    }

    private static void console(String entry, String... fields) throws Exception {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            query.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        new URL("https://api.app.example/__backend/" + entry + "?" + query).openStream().close();
    }

    /** Runs the stand-in in the foreground (same system properties as the tests). */
    public static void main(String[] args) throws Exception {
        start();
        System.exit(process.waitFor());
    }
}
