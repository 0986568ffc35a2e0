package com.melroza.kingdoms.common.utils;

import dev.lightdream.logger.Logger;
import lombok.SneakyThrows;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class InternetUtils {

    public static String getIP() {
        String ip = FileUtils.getFromServerProperties("server-ip=.*");
        // An empty value, the default, binds every address as 0.0.0.0 does and takes the same fallback.
        ip = ip == null ? "" : ip.equals("server-ip=") ? "0.0.0.0" : ip.split("=")[1];
        if (ip.equals("0.0.0.0")) {
            Logger.log("Failed to get the server ip from server.properties. Falling back to API IP get");
            ip = getIPByAPI();
        }
        // A missing server-ip line maps to the empty string and lands here; the API path can too
        // if its cleaned body is empty.
        if (ip.isEmpty()) {
            throw new RuntimeException("Could not find server ip");
        }
        return ip;
    }

    @SneakyThrows
    private static String getIPByAPI() {
        try {
            URL url = new URL("https://api.seeip.org/jsonip");
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setConnectTimeout(5000);
            con.setReadTimeout(5000);
            int code = con.getResponseCode();

            if (code != 200) {
                Logger.error("Error communicating with external IP API");
                //noinspection BusyWait
                Thread.sleep(1000);
                Logger.log("Retrying to get IP by API");
                return getIPByAPI();
            }

            StringBuilder content = new StringBuilder();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                String inputLine;
                while ((inputLine = in.readLine()) != null) {
                    content.append(inputLine);
                }
            }
            String output = content.toString();

            // Removes {"ip":" from the beginning and "} from the end
            output = output.replace("{\"ip\":\"", "").replace("}", "").replace("\"", "");

            // A body of {"ip":"a.b.c.d"} comes out as a.b.c.d after the three replaces.
            return output;
        } catch (Exception e) {
            // Any failure, timeouts included, waits one second and retries with no limit on attempts.
            Logger.error("Error communicating external IP API. Retrying to get IP by API");
            Thread.sleep(1000);
            return getIPByAPI();
        }
    }

    public static int getPort() {
        String port = FileUtils.getFromServerProperties("server-port=.*");
        // With server-port=25565 the split gives "25565"; a missing line maps to "0", so both
        // unset cases reach the same exception.
        port = port == null ? "0" : port.split("=")[1];
        if (port.equals("0")) {
            throw new RuntimeException("Could not find server port");
        }
        return Integer.parseInt(port);
    }

    public static void downloadFile(URL url, File target) {
        try {
            // Any existing file is deleted and an empty one created before copying; mkdirs first
            // makes missing parent folders.
            if (target.exists()) {
                target.delete();
            }
            target.getParentFile().mkdirs();
            target.createNewFile();
            org.apache.commons.io.FileUtils.copyURLToFile(url, target);
        } catch (IOException e) {
            // IO failure is logged and thrown, so the caller learns the target may be empty or partial.
            e.printStackTrace();
            Logger.error("Error while downloading " + url);
            throw new RuntimeException(e);
        }
    }


    @SneakyThrows
    public static void downloadFile(String url, String target) {
        downloadFile(new URL(url), new File(target));
    }


}
