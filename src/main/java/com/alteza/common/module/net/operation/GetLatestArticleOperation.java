/*
 * Asks for the latest articles: the request carries the count from "lastest_article_num" and a
 * fixed list of three category ids, and the parsed GetLatestArticleRsp is returned under
 * "rsp.body". As a BaseBizOperation it inherits the shared bizHandler.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.article_portal.ArticleCategory;
import gjj.article_portal.GetLatestArticleReq;
import gjj.article_portal.GetLatestArticleRsp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取最新文章
 */

public class GetLatestArticleOperation extends BaseBizOperation {

    @SuppressWarnings({"rawtypes"})
    @Override
    protected byte[] getBody(Request request) {
        GetLatestArticleReq.Builder builder = new GetLatestArticleReq.Builder();
        int num = request.getInt("lastest_article_num");
        // The categories are fixed here as DECORATE_STRATEGY, MATERIAL_MANUAL and
        // HOUSE_ENCYCLOPEDIA in that order; callers cannot pick categories, only the count sent as
        // ui_num.
        List<Integer> cate_ids = new ArrayList<Integer>();
        cate_ids.add(ArticleCategory.DECORATE_STRATEGY.getValue());
        cate_ids.add(ArticleCategory.MATERIAL_MANUAL.getValue());
        cate_ids.add(ArticleCategory.HOUSE_ENCYCLOPEDIA.getValue());
        builder.rpt_int_category_id = cate_ids;
        builder.ui_num = num;
        GetLatestArticleReq reqBody = builder.build();
        return reqBody.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        try {
            GetLatestArticleRsp rspBody = getParser().parseFrom(data, GetLatestArticleRsp.class);
            Bundle bizData = new Bundle();
            bizData.putSerializable("rsp.body", rspBody);
            return bizData;
        } catch (IOException e) {
            // Parse failures are logged and rethrown as DataException.
            Logger.error(e);
            throw new DataException(String.format("GetLatestArticleRsp rsp, parse result error. %s", e));
        }
    }

}
