/*
 * Shows a paged, pull-to-refresh list of jobs fetched from a server, filtered by a job type id, a
 * business id or a job list id taken from the launching Intent. onCreate reads the Intent extras,
 * attaches the adapter, a loading footer and listeners for item clicks, pull-down refresh and
 * reaching the last item, then requests page 1. loadPage posts the request with a JobPageCallback
 * bound to this activity, and models is the list handed to the adapter. onDestroy clears and nulls
 * most fields.
 */
package com.bravelin.classmates.view.fragmentFirstPage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.modle.RJSModel;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.image.BitmapLoader;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.utils.StorageConfig;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

public class JobListActivity extends MyFragmentActivity implements View.OnClickListener {
	
	private LinearLayout backButton;
	LinearLayout emptyView;
	PullToRefreshListView listView;
	/**
	 * Starts at -1 but onCreate always overwrites it with the "TYPE" extra, defaulting to 0 when
	 * that extra is absent.
	 */
	int type=-1;
	
	public ArrayList<String> imageNames;
	public ArrayList<String> typeListIds;
	public ArrayList<String> allTypeIds;
	public ArrayList<String> allTypeNames;
	public ArrayList<String> areaListIds;
	public ArrayList<String> areaListNames;
	private String jobTypeId;
	private MeHttpUtil httpUtil;
	private UserManager userManager;
	String look="";
	/**
	 * Sent as PAGESIZE on every request, so each page asks for 20 jobs.
	 */
	private int pageSize = 20;
	/**
	 * Created in onCreate before the adapter, which receives this same reference.
	 */
	ArrayList<RJSModel> models;
	boolean hasMore=true;
	/**
	 * Set to the requested page inside whichever branch of loadPage runs.
	 */
	int pageNum=0;
	JobListAdapter adapter;
	View footerView;
	String jobListId = null;
	String businessId = null;
	
	// Requests one page, filtered by job type, business or job list id, whichever was given
	void loadPage(int page){
		String url = null;
		MeRequestParams params = new MeRequestParams();
		// The ids are checked in the order type, business, list, so the first non-empty one
		// decides the URL and filter key; with both JTID and BID extras set, only JTID is sent.
		if(jobTypeId!=null&&jobTypeId.length()>0){
			// A logged-out user is sent with an empty UID rather than leaving the key out.
			if (userManager.isLoggedIn()) {
				params.put("UID", userManager.getUser().getUID());
			} else {
				params.put("UID", "");
			}
			if (jobTypeId != null) {
				params.put("JTID", jobTypeId);
			} else {
				params.put("JTID", "");
			}
			pageNum=page;
			// The page number and size go as strings, so loadPage(1) sends PAGENUM "1" and
			// PAGESIZE "20".
			params.put("PAGENUM", pageNum + "");
			params.put("PAGESIZE", pageSize+"");
			// AID, SORT and PAYDAY are always empty and LIST_TYPE is fixed at "0", in all three
			// branches.
			params.put("AID", "");
			params.put("SORT", "");
			params.put("PAYDAY", "");
			params.put("LIST_TYPE", "0");
			url = ApiUrls.JOB_LIST_BY_TYPE_URL;
		}else if(businessId!=null&&businessId.length()>0){
			if (userManager.isLoggedIn()) {
				params.put("UID", userManager.getUser().getUID());
			} else {
				params.put("UID", "");
			}
			if (businessId != null) {
				params.put("BID", businessId);
			} else {
				params.put("BID", "");
			}
			pageNum=page;
			params.put("PAGENUM", pageNum + "");
			params.put("PAGESIZE", pageSize+"");
			params.put("AID", "");
			params.put("SORT", "");
			params.put("PAYDAY", "");
			params.put("LIST_TYPE", "0");
			url = ApiUrls.JOB_LIST_BY_BUSINESS_URL;
		}else if(jobListId!=null&&jobListId.length()>0){
			if (userManager.isLoggedIn()) {
				params.put("UID", userManager.getUser().getUID());
			} else {
				params.put("UID", "");
			}
			if (jobListId != null) {
				params.put("JLID", jobListId);
			} else {
				params.put("JLID", "");
			}
			pageNum=page;
			params.put("PAGENUM", pageNum + "");
			params.put("PAGESIZE", pageSize+"");
			params.put("AID", "");
			params.put("SORT", "");
			params.put("PAYDAY", "");
			params.put("LIST_TYPE", "0");
			url = ApiUrls.JOB_LIST_BY_LIST_URL;
		}
		// The timeout of 60000 ms (60 seconds) is set on the shared instance before every post.
		httpUtil.setTimeout(60000);
		httpUtil.post(url,
				RequestHeaders.getHeaders(), params, new JobPageCallback(this));		
	}
	
	public static void loadImage(ImageView imageView,String imageName){
		// The file path is the image directory, a separator, the image name and a fixed suffix;
		// whatever loadBitmap returns is set on the view directly.
		Bitmap bmp=BitmapLoader.loadBitmap(StorageConfig.IMAGE_DIR+File.separator+imageName+".xxx");
		imageView.setImageBitmap(bmp);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView, which is why it comes
		// first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.job_list_activity);	
		httpUtil = MeHttpUtil.getInstance(this);
		this.userManager = UserManager.getInstance(this);
		jobTypeId = getIntent().getStringExtra("JTID");
		type=getIntent().getIntExtra("TYPE", 0);
		look=getIntent().getStringExtra("LOOK");
		jobListId = getIntent().getStringExtra("JLID");
		businessId = getIntent().getStringExtra("BID");
		models=new ArrayList<>();
		backButton = (LinearLayout) findViewById(R.id.job_list_back);
		listView = (PullToRefreshListView) findViewById(R.id.mListView);
		emptyView=(LinearLayout) findViewById(R.id.kongBai);
		
		backButton.setOnClickListener(this);
		// Each list extra is null if the Intent did not carry it, which is why onDestroy checks
		// them before clearing.
		this.imageNames=getIntent().getStringArrayListExtra("IMAGE_NAME");
		typeListIds=getIntent().getStringArrayListExtra("TYPE_LIST_ID");
		allTypeIds=getIntent().getStringArrayListExtra("ALL_TYPE_ID");
		allTypeNames=getIntent().getStringArrayListExtra("ALL_TYPE_NAME");
		areaListIds=getIntent().getStringArrayListExtra("AREALISTID");
		areaListNames=getIntent().getStringArrayListExtra("AREALISTNAME");
		adapter=new JobListAdapter(this, this, models);
		listView.getRefreshableView().setAdapter(adapter);
		// Inflated with no parent, then added below the list items as a footer.
		footerView  = LayoutInflater.from(JobListActivity.this).inflate(R.layout.listview_loading_footer, null);
		listView.getRefreshableView().addFooterView(footerView);
		listView.getRefreshableView().setOnItemClickListener(new JobItemClickListener(JobListActivity.this));
		listView.setDownOnRefreshListener(new JobRefreshListener(JobListActivity.this));
		listView.setOnLastItemVisibleListener(new JobLastItemVisibleListener(this));
		// The first request is for page 1.
		loadPage(1);
		killBackgroundApps(this);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result code of 521 is passed on to this activity's caller before finishing, so the
		// same code travels back up through every activity that relays it this way.
		if(resultCode==521){
			setResult(521);
			finish();
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.job_list_back:
			finish();
			break;
		default:
			break;
		}
	}
	
	// Whether the ';'-separated type id list at the given index contains the id
	public final boolean containsTypeId(String typeId,int index){
		// Entries are split on ';' and each part is trimmed, so for the entry "3; 7;12" and typeId
		// "7" the second part " 7" matches and true is returned; index must be within typeListIds.
		String typeIds[]=typeListIds.get(index).split(";");
		boolean isContained=false;
		for(int i=0;i<typeIds.length;i++){
			if(typeIds[i].trim().equals(typeId)){
				isContained=true;
				break;
			}
		}
		return isContained;
	}
	int loadedPage=0;
	Handler handler=new JobListHandler(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		setContentView(R.layout.view_null);
		if(imageNames!=null){
			imageNames.clear();
			imageNames=null;
		}
		if(typeListIds!=null){
			typeListIds.clear();
			typeListIds=null;
		}
		if(allTypeIds!=null){
			allTypeIds.clear();
			allTypeIds=null;
		}
		if(allTypeNames!=null){
			allTypeNames.clear();
			allTypeNames=null;
		}
		if(areaListIds!=null){
			areaListIds.clear();
			areaListIds=null;
		}
		if(areaListNames!=null){
			areaListNames.clear();
			areaListNames=null;
		}
		jobTypeId=null;
		httpUtil=null;
		models.clear();
		models=null;
		adapter=null;
		userManager=null;
	}

	@Override
	public void onPause() {
		super.onPause();
		// The page name matches the one passed to onPageStart in onResume, so the two calls
		// bracket each visible period of this screen.
		MobclickAgent.onPageEnd("JobListActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("JobListActivity");
		MobclickAgent.onResume(this);
	}
}
