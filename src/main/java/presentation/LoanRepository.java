/*
 * Fetches the repayment display with one GET to server_url plus repayment/display, then turns the
 * JSON body into the bean with Gson.
 */
package presentation;

import com.google.gson.Gson;
import com.lorlavel.sakudanarupiah.App;
import com.lorlavel.sakudanarupiah.model.bean.repayment.RepaymentDisplayResponseBean;
import com.rupiahcepatindonesia.rupiahcepat.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Loan data from the lender's server, whose address is the server_url setting. */
public class LoanRepository {

    /** Blocks until the server answers, so it is called off the main thread. */
    public RepaymentDisplayResponseBean getRepaymentDisplay() throws IOException {
        // server_url must end with a slash, because the path is appended without one.
        URL url = new URL(App.getContext().getString(R.string.server_url) + "repayment/display");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // Any status other than 200 becomes an IOException that carries the code and the
            // message. For example, the local server answers 500 for a missing data file.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage());
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                // Malformed JSON throws Gson's unchecked JsonParseException, which the presenter
                // also catches. An empty body gives null.
                return new Gson().fromJson(reader, RepaymentDisplayResponseBean.class);
            }
        } finally {
            // Runs on both paths, so the connection is released after a status error too.
            connection.disconnect();
        }
    }
}
