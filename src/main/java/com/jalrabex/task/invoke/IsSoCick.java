/*
 * Runs a sign-in flow: stores the source id, loads a rewarded ad with id 14 and shows it, and on
 * reward posts an add-gold request on the IO runner. A response with a body stores the gold values
 * and hands an allQuery command with the id to the fragment's params. The gold dialog waits until
 * the ad has closed and, if a reward came, until the request has finished, whichever happens last;
 * three flags kept in the show listener track this across its callbacks.
 */
package com.jalrabex.task.invoke;

import com.zaldelix.taskad.Ad;
import com.zaldelix.taskad.LoadAd;
import com.zaldelix.taskad.LoadListener;
import com.zaldelix.taskad.ShowAdListener;
import com.jalrabex.task.Manager;
import com.jalrabex.task.api.Api;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.utils.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 签到
 */
public class IsSoCick implements IVMethod {
    private TaskMainFragment fragment;

    public IsSoCick(TaskMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void invoke(String... param) {
        if (param != null && param.length > 0) {
            sign(param[0]);
        }
    }

    /**
     * 签到
     */
    public void sign(String id) {
        // The stored source is set first; the gold request below sends the id directly rather than
        // reading it back.
        Util.setSource(id, fragment.getContext());
        LoadAd loadAd = Manager.getInstance().getLoadAd();
        // Without an ad loader the flow ends silently and no dialog opens.
        if (loadAd == null)
            return;
        loadAd.loadAd(new LoadListener() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onSuccess(Ad ad) {
                ad.show(null, new ShowAdListener() {
                    // The flags live inside the listener, so each shown ad has its own state:
                    // rewarded marks a reward, goldDone a finished request, closed a closed ad.
                    private boolean rewarded;
                    private boolean goldDone;
                    private boolean closed;

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onReward(float ecpm) {
                        rewarded = true;
                        // The request runs off the main thread; goldDone is set later through
                        // runMain, so the IO thread never writes the flag that onClose reads.
                        Manager.getInstance().runIo(() -> {
                            com.jalrabex.task.api.models.AddGold addGold = new com.jalrabex.task.api.models.AddGold();
                            addGold.appCode = Manager.getInstance().getAppCode();
                            // Unlike AddGold, the source is this id and the ecpm is the value
                            // passed to this callback, not the shared Util fields.
                            addGold.source = id;
                            addGold.ecpm = ecpm;
                            addGold.deviceId = Manager.getInstance().getDeviceId();
                            addGold.isDouble = "0";
                            addGold.setUserId(Manager.getInstance().getUuid());

                            try {
                                Response<AddGoldResult> response = Api.api.addGold(addGold).execute();

                                AddGoldResult result = response.body();

                                if (result != null) {
                                    /**
                                     * 记录当前获得金币数量
                                     */
                                    Util.setCurrentGold(result.gold);
                                    /**
                                     * 设置当前金币总数
                                     */
                                    Util.setCurrentAllGold(result.myGold);

                                    // For id 7 the command list is [allQuery, 7], and it is set on
                                    // the fragment's params from the main thread.
                                    List<String> param = new ArrayList<>();
                                    param.add("allQuery");
                                    param.add(id);
                                    Manager.getInstance().runMain(() -> {
                                        fragment.params.set(param);
                                    });
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // This block runs after a body, a null body or an IO failure alike, so
                            // the dialog still opens when the request fails.
                            Manager.getInstance().runMain(() -> {
                                goldDone = true;
                                // If the ad closed first, onClose skipped the dialog because the
                                // request was pending, so it opens here instead.
                                if (closed) {
                                    showGoldDialog();
                                }
                            });
                        });
                    }

                    @Override
                    public void onClose() {
                        closed = true;
                        // With no reward the dialog opens now; with a reward and the request done
                        // it opens now; with the request still pending it waits for the runMain
                        // block above.
                        if (!rewarded || goldDone) {
                            showGoldDialog();
                        }
                    }
                });
            }
        }, 14, null, fragment.getActivity());
    }

    /**
     * Starts DialogActivity for the gold dialog from the fragment, using the fragment's context.
     */
    private void showGoldDialog() {
        fragment.startActivity(DialogActivity.startIntent(fragment.getContext(), ShowGetGlobDialog.class));
    }
}
