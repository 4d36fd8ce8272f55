/*
 * Fetches a page of charter orders through OrderRepository.charterOders, using a sort key, a city,
 * longitude and latitude strings and two paging values held as fields. The constructor sets the
 * values, and setParam can replace them before each build, so a caller can step through pages on
 * the same instance by changing pageNum.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.OrderRepository;

import javax.inject.Inject;

import rx.Observable;

public class CharterOrders extends UseCase {

    private String orderSort;
    private String city;
    private String lon;
    private String lat;
    /**
     * pageNum and totalNum go to the repository as given; nothing here checks for zero or negative
     * values.
     */
    private int pageNum;
    private int totalNum;
    private OrderRepository orderRepository;

    @Inject
    public CharterOrders(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, OrderRepository orderRepository,
                         String orderSort, String city, String lon, String lat, int pageNum, int totalNum) {
        super(threadExecutor, postExecutionThread);
        this.orderRepository = orderRepository;
        this.orderSort = orderSort;
        this.city = city;
        this.lon = lon;
        this.lat = lat;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    public void setParam(String orderSort, String city, String lon, String lat, int pageNum, int totalNum) {
        this.orderSort = orderSort;
        this.city = city;
        this.lon = lon;
        this.lat = lat;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Reads the fields at call time, so the latest setParam values are the ones sent.
        return orderRepository.charterOders(orderSort, city, lon, lat, pageNum, totalNum);
    }

}
