/*
 * Loads the resource home page and paged resource lists from ResourceBiz and hands the results to
 * the view. It also reports when a file or a multimedia item is viewed. Each call builds its
 * request and runs it through startTask, then routes success or failure to mvpView. The two
 * loading calls wrap the request in showLoading and hideLoading, while the two view-count calls
 * show no spinner and only pass failures on.
 */
package com.raltevex.school.teacher.ui.presenter.resource;

import com.raltevex.school.teacher.biz.ResourceBiz;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.ResourceHomeEntity;
import com.raltevex.school.teacher.data.entity.ResourceHomeMultiItemEntity;
import com.raltevex.school.teacher.data.entity.request.ResourceHomeReq;
import com.raltevex.school.teacher.ui.contract.resource.ResourceHomeContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceHomePresenter extends ResourceHomeContract.Presenter {

    @Override
    public void getResourceHomeData(){
        mvpView.showLoading();
        // The home request carries only a four-entry map, keyed by the strings "1" through "4" and
        // with every value "2".
        ResourceHomeReq req = new ResourceHomeReq();
        Map<String,String> map = new HashMap<>();
        map.put("1","2");
        map.put("2","2");
        map.put("3","2");
        map.put("4","2");
        req.fileShowNumByType = map;

        startTask(ResourceBiz.getInstance().getResourceList(req), ext->{
            mvpView.hideLoading();
            ResourceHomeEntity entity = ext.data;
            // A null payload hides the spinner but calls neither doSuc nor doFail, so the view
            // keeps whatever it showed before.
            if(entity ==null){
                return;
            }
            // Only non-empty categories get a section, always in the order video, doc, audio,
            // picture, with type codes 1 to 4. For example, if only doc and picture have items,
            // the list is [type 2, type 4].
            List<ResourceHomeMultiItemEntity> list = new ArrayList<>();
            if(entity.getVideo().size()>0){
                ResourceHomeMultiItemEntity parentHolder = new ResourceHomeMultiItemEntity(1,entity.getVideo());
                list.add(parentHolder);
            }
            if(entity.getDoc().size()>0){
                ResourceHomeMultiItemEntity parentHolder = new ResourceHomeMultiItemEntity(2,entity.getDoc());
                list.add(parentHolder);
            }
            if(entity.getAudio().size()>0){
                ResourceHomeMultiItemEntity parentHolder = new ResourceHomeMultiItemEntity(3,entity.getAudio());
                list.add(parentHolder);
            }

            if(entity.getPicture().size()>0){
                ResourceHomeMultiItemEntity parentHolder = new ResourceHomeMultiItemEntity(4,entity.getPicture());
                list.add(parentHolder);
            }

            mvpView.doSuc(list);
        }, ex->{
            mvpView.hideLoading();
            mvpView.doFail(ex);
        });
    }

    @Override
    public void getResourceList(String fileType, Pager pager, String filename, String meterialItemId) {
        ResourceHomeReq req = new ResourceHomeReq();
        req.filename = filename;
        req.fileType = fileType;
        req.pager = pager;
        req.meterialItemId = meterialItemId;
        mvpView.showLoading();
        // Paging, name filter, file type and item id all go into one request, and the returned
        // data goes to setResourceList unchanged.
        startTask(ResourceBiz.getInstance().getResourceTypeList(req),ext -> {
            mvpView.hideLoading();
            mvpView.setResourceList(ext.data);
        },ex -> {
            mvpView.hideLoading();
            mvpView.doFail(ex);
        });
    }

    @Override
    public void updateFileLookNum(String fileId) {
        // Success is ignored, so only an error ever reaches the view.
        startTask(ResourceBiz.getInstance().updateFileLookNum(fileId), ext -> {

        }, ex -> {
            mvpView.doFail(ex);
        });
    }

    @Override
    public void updateMultimediaLookNum(String multimediaId) {
        // Same pattern as updateFileLookNum, but it sends the multimedia id to the multimedia
        // endpoint.
        startTask(ResourceBiz.getInstance().updateMultimediaLookNum(multimediaId), ext -> {

        }, ex -> {
            mvpView.doFail(ex);
        });
    }


}
