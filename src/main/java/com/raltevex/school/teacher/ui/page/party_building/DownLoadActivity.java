/*
 * Shows one remote file and lets the user download, pause, resume and open it. The launch extras
 * supply the URL, the display name and the title. initView derives a local file name from the URL,
 * picks an icon by its extension, and shows an open button if that file already exists under the
 * app root directory, or a download button if not. A background thread fetches the remote size for
 * display. Clicking download starts a PRDownloader job whose id is kept in downLoadId, so the
 * status image can pause or resume it; its callbacks drive the progress bar and switch back to the
 * open button on completion, or to the download button on error.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Status;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.util.OpenFileUtils;
import com.raltevex.school.teacher.util.Utils;

@Route(path = "/app/DownLoadActivity")
public class DownLoadActivity extends BaseActivity {


    /**
     * Static, so it is shared by every instance; initView reassigns it before init runs, and init
     * and every click handler build paths from it.
     */
    private static String dirPath = null;
    @BindView(R.id.tv_title_back)
    TextView tv_title_name;

    @BindView(R.id.downLoad)
    TextView downLoad;
    @BindView(R.id.icon_iv)
    ImageView icon_iv;
    @BindView(R.id.open_file)
    TextView open_file;
    @BindView(R.id.file_name)
    TextView file_name;
    @BindView(R.id.total_size)
    TextView total_size;
    @BindView(R.id.run_size)
    TextView run_size;
    @BindView(R.id.file_size)
    TextView file_size;
    @BindView(R.id.processbar)
    ProgressBar processbar;
    @BindView(R.id.status_img)
    ImageView status_img;
    @BindView(R.id.liner1)
    LinearLayout liner1;
    @BindView(R.id.liner2)
    LinearLayout liner2;

    /**
     * Starts empty but is replaced by the injected extra; init needs it to be non-null and at
     * least ten characters long.
     */
    @Autowired(name = "path")
    String URL = "";
    @Autowired(name = "filename")
    String filename = "";

    @Autowired(name = "pageTitle")
    String pageTitle = "";

    /**
     * Set by init to a slash plus the last ten characters of URL. The existence check, the
     * download target and the open action all join it to dirPath, so all three refer to the same
     * file.
     */
    String FILENAME = "";
    /**
     * Zero until a download starts, and set back to zero by the cancel and error callbacks;
     * OnStartClick asks PRDownloader for the status of whatever id it holds.
     */
    int downLoadId;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_down_load;
    }

    @Override
    protected void initView(Bundle bundle) {
        // Falls back to a fixed Chinese title when the pageTitle extra is empty or missing.
        tv_title_name.setText(TextUtils.isEmpty(pageTitle)?"学习平台":pageTitle);
        file_name.setText(filename);
        // Must be set before init, which checks for the file under this directory.
        dirPath = Utils.getRootDirPath(getApplicationContext());
        init();
        // Message 0 makes the handler fetch the remote file size off the main thread.
        handler.sendEmptyMessage(0);
    }

    private void init() {
        // For a URL ending in "report.pdf", FILENAME becomes "/report.pdf". Two URLs that share
        // their last ten characters map to the same local file, and a URL shorter than ten
        // characters makes substring throw.
        FILENAME = "/" + URL.substring(URL.length() - 10, URL.length());

        // An existing local file skips the download step and shows the open button straight away.
        if (OpenFileUtils.fileIsExists(dirPath + FILENAME)) {
            gone(liner2);
            visible(liner1);
            gone(downLoad);
            visible(open_file);

        } else {
            visible(liner1);
            gone(open_file);
            gone(liner2);
            visible(downLoad);
        }

        // Takes the text after the last dot, so "/report.pdf" gives "pdf". With no dot,
        // lastIndexOf returns -1 and the whole FILENAME is used, which lands in the default case.
        // The match is case-sensitive, so "PDF" also gets the default icon.
        String name = FILENAME.substring(FILENAME.lastIndexOf(".") + 1);
        switch (name) {
            case "pdf":
                icon_iv.setImageResource(R.mipmap.document_pdf);

                break;
            case "xls":
            case "xlsx":
                icon_iv.setImageResource(R.mipmap.document_excel);

                break;
            case "ppt":
                icon_iv.setImageResource(R.mipmap.document_ppt);

                break;
            case "doc":
            case "docx":
                icon_iv.setImageResource(R.mipmap.document_word);

                break;
            case "txt":
                icon_iv.setImageResource(R.mipmap.document_txt);

                break;
            default:
                icon_iv.setImageResource(R.mipmap.other_xiazai);


        }
    }

    @OnClick({R.id.downLoad})
    void OnViewClick() {
        // Relies on the size text that the handler's background fetch writes; a remote size shown
        // as "0.00Mb" blocks the download.
        if ((file_size.getText().toString().trim()).equals("0.00Mb")) {


            ToastHelper.show(this, "文件大小为0,无法下载！");

        } else {
            startDownLoad();
        }
    }

    @OnClick({R.id.open_file})
    void OnOpenClick() {
        OpenFileUtils.openFile(DownLoadActivity.this, dirPath + FILENAME);
    }

    @OnClick({R.id.status_img})
    void OnStartClick() {
        // Toggles one existing job: a running job is paused, a paused job is resumed, and any
        // other status does nothing, so this never starts a new download.
        if (Status.RUNNING == PRDownloader.getStatus(downLoadId)) {
            PRDownloader.pause(downLoadId);
            return;
        }

        if (Status.PAUSED == PRDownloader.getStatus(downLoadId)) {
            PRDownloader.resume(downLoadId);
            return;
        }

    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                //获取网络文件大小
                new Thread(() -> {
                    // The network size lookup runs on a new thread, and its result goes back
                    // through runOnUiThread because views may be changed only on the UI thread.
                    final String fileSize = Utils.getFileSize(URL);

                    runOnUiThread(() -> {

                        file_size.setText(fileSize);
                        total_size.setText(" / " + fileSize);

                    });

                }).start();
            }

        }
    };

    @SuppressLint("SetTextI18n")
    private void startDownLoad() {

        gone(liner1);
        visible(liner2);
        // Indeterminate until the start-or-resume listener fires and real progress values begin to
        // arrive.
        processbar.setIndeterminate(true);

        // Downloads into dirPath with FILENAME, the same pair that init checks and that
        // OnOpenClick opens.
        downLoadId = PRDownloader.download(URL, dirPath, FILENAME)
                .build()
                .setOnStartOrResumeListener(() -> {
                    processbar.setIndeterminate(false);
                    downLoad.setEnabled(true);
                    status_img.setSelected(false);
                })
                .setOnPauseListener(() -> status_img.setSelected(true))
                .setOnCancelListener(() -> {
                    downLoadId = 0;
                    processbar.setProgress(0);
                    processbar.setIndeterminate(false);

                })
                .setOnProgressListener(progress -> {
                    // Uses long arithmetic before the int cast, so 2,500,000 of 10,000,000 bytes
                    // gives 25.
                    long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                    processbar.setProgress((int) progressPercent);
                    run_size.setText(Utils.getBytesToMBString(progress.currentBytes));
                })

                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Completion replaces the progress row with the open button, matching the
                        // layout init shows for an existing file.
                        runOnUiThread(()->{
                            gone(liner2);
                            visible(liner1);
                            gone(downLoad);
                            visible(open_file);
                        });
                        status_img.setImageResource(R.mipmap.icon_blue_play);
                        ToastHelper.show(DownLoadActivity.this,"下载完成");
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        // Resets the job id and the progress bar and shows the download button
                        // again, so the user can retry.
                        downLoadId = 0;

                        Toast.makeText(getApplicationContext(), "下载异常", Toast.LENGTH_SHORT).show();
                        processbar.setProgress(0);
                        processbar.setIndeterminate(false);
                        visible(liner1);
                        gone(open_file);
                        gone(liner2);
                        visible(downLoad);

                    }
                });

    }

}
