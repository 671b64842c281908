package com.cylaVan.services.Model.Response;

public class FeedBackInsertUpdate {
}
