/*
 * Shows a read-only page of text rows picked by the "id" string extra of the Intent that started
 * it. onCreate inflates the layout and looks up the toolbar, then setupRecyclerView builds a
 * vertical list whose rows come from getData. getData chooses the page in a switch, fills
 * TextViewModel rows with heading and body strings that carry inline HTML tags, and writes the
 * page title to the toolbar. setupNavigation then installs that toolbar as the action bar with an
 * up arrow. The back key and the up arrow both leave the page, and tapping a row does nothing.
 */
package com.brivetec.home.company_18;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_18.adapter.TextViewListAdapter;
import com.brivetec.home.company_18.components.BaseActivity;
import com.brivetec.home.company_18.model.TextViewModel;

import java.util.ArrayList;
import java.util.List;

public class TextViewListActivity extends BaseActivity {

    /**
     * Must be set before getData runs, since getData writes the page title to it; onCreate assigns
     * it first and setupNavigation assigns the same view again.
     */
    public Toolbar toolbar;
    /**
     * Created once in setupRecyclerView and given its rows there; nothing in this class replaces
     * them later.
     */
    private TextViewListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview_list);
        // Looked up ahead of setupRecyclerView because that call reaches getData, which calls
        // toolbar.setTitle and would fail on a null field.
        toolbar = findViewById(R.id.toolbar);
        setupRecyclerView();
        // Runs after the title has been written, so the toolbar already holds it when it becomes
        // the support action bar.
        setupNavigation();
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Vertical and not reversed, so the list scrolls top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The click listener is empty, so tapping a row has no effect.
        adapter = new TextViewListAdapter(this, (v, position, data) -> { });
        recyclerView.setAdapter(adapter);

        // Builds the rows and, as a side effect of getData, sets the toolbar title.
        adapter.setItems(getData());
    }

    /**
     * Builds a fresh list on every call, and the same id picks both the title and the rows, so a
     * page never gets one without the other.
     */
    private List<TextViewModel> getData(){
        List<TextViewModel> listData = new ArrayList<>();
        // Each case replaces this; the default case sets it back to empty.
        String title = "";
        // A missing extra yields null, and switching on a null String throws NullPointerException,
        // so whoever starts this activity has to supply "id".
        String id = getIntent().getStringExtra("id");

        // Known ids give one page each: four of them add a single row, the privacy page adds
        // thirteen, and any other id reaches the placeholder default.
        switch (id){
            case "unlock_tips":
                // Unlike the other single-row pages, this row's first string is not empty.
                title = "Unlock Tips!";
                //List Data
                listData.add(new TextViewModel("How to Unlock Premium Content?", "<b>Basically, if you want to see the home inside locked menu you have to watch rewarded ads. To see rewarded ads you have to follow this instruction as well: </b>" +
                        "<br><br>" +
                        "1. Turn on the internet connection and make sure it is strong and stable then tap the locked menu then tap Ok. After that, you have to watch the rewarded ad until it is finished." +
                        "<br><br>" +
                        "2. If step 1 has failed, try again in few minutes later (about 1 minutes or more) then back to step 1." +
                        "<br><br>" +
                        "3. If step 2 has failed, try to close the App and re-open again then back to step 1." +
                        "<br><br>" +
                        "4. If step 3 has failed, try to restart your device and back to step 1." +
                        "<br><br>" +
                        "5. If step 4 has failed, try to clean the App\'s cache and data then back to step 1." +
                        "<br><br>" +
                        "6. If step 5 has failed, try to uninstall the App then re-install it again and back to step 1."
                ));
                break;
            case "contact_us":
                // The body strings here and in the other cases mix plain text with HTML tags such
                // as line breaks and italics.
                title = "Contact Us";
                //List Data
                listData.add(new TextViewModel("", "You can contact us to report app's bug or suggestions for better quality in the next update." +
                        "<br><br>" +
                        "Mail us at:" +
                        "<br>" +
                        "<i>support@northwind.example</i>" +
                        "<br><br>" +
                        "See you online."
                ));
                break;
            case "disclaimer":
                title = "App's Disclaimer";
                //List Data
                listData.add(new TextViewModel("", "• This app is mainly for inspiration and learning purpose and created from fans for fans." +
                        "<br><br>" +
                        "• This application complies with the guiding principles of the US Copyright law <i>fair use</i>." +
                        "<br><br>" +
                        "• The contents in this app is not affiliated with, endorsed, sponsored, or specifically approved by any company."
                ));
                break;
            case "about_us":
                title = "About Developer";
                //List Data
                listData.add(new TextViewModel("", "This App is developed by Northwind Studio."  +
                        " Northwind Studio or we called NW Studio is a team of android smartphone application developers with simple design and easy to use." +
                        "<br><br>" +
                        "We provide best and super easy to operate apps those can be use by all people in all ages. We prioritize quality contents so that you will never regret after download our apps." +
                        "<br><br>" +
                        "Our apps are simple and light (small size) so will not make your smartphone running out of storage capacity. Our app is designed for offline mode, so you still can use them with no internet connection after all." +
                        "<br><br>" +
                        "If you like our app, you can give us rating and you can give us bug report or advice for better update by mailing us." +
                        "<br><br>" +
                        "Thanks so much, hope our apps are useful."
                ));

                break;
            case "privacy_policy":
                title = "Privacy Policy";
                //List Data
                listData.add(new TextViewModel("", "This privacy policy has been written for the sole purpose of explaining how we collect and use the information as well as what information that might be when you visit or use any of the Northwind Studio App products and services. By accessing and/or using this or any affiliated websites, you are agreeing to the policies and practices described in this Privacy Policy."));
                listData.add(new TextViewModel("What information do we obtain and how is it used?", "<u>Automatically Collected Information</u>" +
                        "<br>" +
                        "We do not collect any user provided information, but we may collect certain information automatically, including, but not limited to, the type of mobile device you use, your mobile devices unique device ID, the IP address of your mobile device, your mobile operating system, the type of mobile Internet browsers you use, and information about the way you use the apps and games."));
                listData.add(new TextViewModel("Do we collect precise real time location information of the device?","We do not collect precise information about the location of your mobile device."));
                listData.add(new TextViewModel("Do third parties see and/or have access to information obtained by Northwind Studio?","Yes. We will share your information with third parties only in the ways that are described in this privacy statement."));
                // The bullet items of this row are joined by line-break tags inside one body
                // string rather than added as separate rows.
                listData.add(new TextViewModel("We may disclose Automatically Collected Information:",
                        "– as required by law, such as to comply with a subpoena, or similar legal process;"+
                        "<br>" +
                        "– when we believe in good faith that disclosure is necessary to protect our rights, protect your safety or the safety of others, investigate fraud, or respond to a government request;"+
                        "<br>" +
                        "– with our trusted services providers who work on our behalf, do not have an independent use of the information we disclose to them, and have agreed to adhere to the rules set forth in this privacy statement;"+
                        "<br>" +
                        "– if Northwind Studio is involved in a merger, acquisition, or sale of all or a portion of its assets, the new owner and/or partner will have access to all the information collected provided that the mentioned policies and principles of the privacy policy are followed and respected as stated above;"+"<br>"+
                        "– to advertisers and third party advertising networks and analytics companies as described in the section below"
                ));
                listData.add(new TextViewModel("Automatic Data Collection and Advertising","We may work with analytics companies to help us understand how our apps and games are being used, such as the frequency and duration of usage. We work with advertisers and third party advertising networks, who need to know how you interact with advertising provided in our services which help us keep the applications free. Advertisers and advertising networks use some of the information collected by the our services, including, but not limited to, the unique identification ID of your mobile device and your mobile telephone number. To protect the anonymity of this information, we use an encryption technology to help ensure that these third parties can’t identify you personally. These third parties may also obtain anonymous information about other applications you’ve downloaded to your mobile device, the mobile websites you visit, your non-precise location information (e.g., your zip code), and other non- precise location information in order to help analyze and serve anonymous targeted advertising in our apps and elsewhere. We may also share encrypted versions of information you have provided in order to enable our partners to append other available information about you for analysis or advertising related use."));
                // The provider rows embed anchor tags with link targets in their body strings.
                listData.add(new TextViewModel("AdMob","AdMob is one of the home’s largest mobile advertising platforms and claims to serve more than 40 billion mobile banner and text ads per month across mobile Web sites and handset applications. Read about their privacy policy <a href='https://support.google.com/admob/answer/6128543'>here.</a>"));
                listData.add(new TextViewModel("StartApp","STARTAPP IS AN AWARD-WINNING MOBILE MEDIA AND DATA COMPANY that uses first-party data and insights to enhance the mobile experience for mobile publishers, advertisers, and consumers. With our data-driven solutions, our partners are able to make informed business decisions in real-time, reach premium global mobile audiences, and optimize ongoing media and data strategies. Read about their privacy policy <a href='https://www.startapp.com/policy/services-website-privacy/'>here.</a>"));
                listData.add(new TextViewModel("AppLovin","AppLovin is a mobile games company that fuels many of the home's most popular mobile games through its game studios and marketing technology. Read about their privacy policy <a href='https://www.applovin.com/privacy/'>here.</a>"));
                listData.add(new TextViewModel("Unity Ads","Unity Ads is a comprehensive monetization platform for Unity, iOS, and Android developers. Use it to easily monetize your existing player base, or fuel your player acquisition strategy by advertising your game across the home's largest gaming community.. Read about their privacy policy <a href='https://unity3d.com/legal/privacy-policy'>here.</a>"));
                listData.add(new TextViewModel("Contact us","If you have any questions regarding privacy while using our products and services, or have questions about our practices, please contact us via email at support@northwind.example."));
                listData.add(new TextViewModel("Changes to this Privacy Policy","This Privacy Policy may be updated from time to time for any reason. You are advised to consult this Privacy Policy regularly for any changes, as continued use is deemed approval of all changes."));
                // The closing row again leaves its first string empty.
                listData.add(new TextViewModel("","<i>Last updated: May 31, 2020</i>"));
                break;
            default:
                // Any id not matched above gets a blank title and a single placeholder row.
                title = "";
                //List Data
                listData.add(new TextViewModel("Testing", "Asd"));
                break;
        }

        // Called once, after the switch, so the title always matches the chosen page.
        toolbar.setTitle(title);

        return listData;
    }

    private void setupNavigation() {
        // Finds the same view that onCreate already stored in the field.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key ends the page with finish and returns true, so the superclass back handling
        // does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        // Any other key, such as volume, goes on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setupNavigation arrives with the platform home id and is
            // passed to onBackPressed; returning true marks it handled.
            case android.R.id.home:
                this.onBackPressed();

                return true;

            default:
                // Other menu items go to the superclass, which decides whether they are handled.
                return super.onOptionsItemSelected(item);
        }
    }


}
