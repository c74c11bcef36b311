package com.brivetec.home.company_18;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_18.adapter.HomeAdapter;
import com.brivetec.home.company_18.components.BaseActivity;
import com.brivetec.home.company_18.fragment.PhotoFragment;
import com.brivetec.home.company_18.localData.LocalDataSource;
import com.brivetec.home.company_18.model.HomeModel;

import java.util.List;

/**
 * The home screen: the stored image list. An unlocked item opens full screen over the list; a
 * locked one opens the unlock tips.
 */
public class MainActivity extends BaseActivity implements PhotoDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The first start stores the fixed list; every start shows what is stored.
        List<HomeModel> home = LocalDataSource.getHome();
        if(home == null) {
            home = new HomeModel().getHomeData();
            LocalDataSource.setHome(home);
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HomeAdapter adapter = new HomeAdapter(this, (v, position, data) -> {
            if(data.isUnlock()) {
                getSupportFragmentManager().beginTransaction().add(R.id.flPhoto, new PhotoFragment(data, this)).commit();
            }
            else
                startActivity(new Intent(this, TextViewListActivity.class).putExtra("id", "unlock_tips"));
        });
        recyclerView.setAdapter(adapter);
        adapter.setItems(home);
    }

    @Override
    public void onClickClose() {
        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.flPhoto)).commit();
    }
}
