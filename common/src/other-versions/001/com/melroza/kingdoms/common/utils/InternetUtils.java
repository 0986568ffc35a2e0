package com.melroza.kingdoms.common.utils;

import dev.lightdream.logger.Logger;
import lombok.SneakyThrows;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class InternetUtils {

    public static String getIP() {
        String ip = FileUtils.getFromServerProperties("server-ip=.*");

        // A missing key becomes "", which ends in the exception below.
        // An empty value, the default, binds every address as 0.0.0.0 does and takes the same fallback.
        ip = ip == null ? "" : ip.equals("server-ip=") ? "0.0.0.0" : ip.split("=")[1];

        if (ip.equals("0.0.0.0")) {
            Logger.log("Failed to get the server ip from server.properties. Falling back to API IP get");
            ip = getIPByAPI();
        }
        // This is reached with "" when the key is missing, or when the service answers 200 with an
        // empty body.
        if(ip.isEmpty()){
            throw new RuntimeException("Could not find server ip");
        }
        return ip;
    }

    @SneakyThrows
    private static String getIPByAPI() {
        URL url = new URL("https://api.ipify.org/");
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setRequestMethod("GET");

        // Any non-200 code retries by recursion after one second, with no retry limit.
        if (con.getResponseCode() != 200) {
            Logger.error("Error communicating with https://api.ipify.org/");
            Thread.sleep(1000);
            Logger.log("Retrying to get IP by API");
            return getIPByAPI();
        }

        BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
        String inputLine;
        StringBuilder content = new StringBuilder();

        while ((inputLine = in.readLine()) != null) {
            content.append(inputLine);
        }

        in.close();

        return content.toString();
    }


    public static int getPort() {
        String port = FileUtils.getFromServerProperties("server-port=.*");

        // As in getIP, a missing key maps to "0", which then throws.
        port = port == null ? "0" : port.split("=")[1];

        if(port.equals("0")){
            throw new RuntimeException("Could not find server port");
        }

        return Integer.parseInt(port);
    }


}
