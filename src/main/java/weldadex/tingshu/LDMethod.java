package weldadex.tingshu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the online settings that the screens are configured with.
 */
public class LDMethod {
	/**
	 * Downloads the page at url and returns the first group that regex finds in it, or null when it
	 * finds nothing. A page that can't be downloaded throws.
	 */
	public static String getBlogNetData(String url, String regex) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(10000);
		StringBuilder page = new StringBuilder();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				page.append(line).append('\n');
			}
		} finally {
			connection.disconnect();
		}
		Matcher matcher = Pattern.compile(regex).matcher(page);
		return matcher.find() ? matcher.group(1) : null;
	}
}
