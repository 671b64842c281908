package com.cylaVan.services.Model.Response;

public class FedbackCategoryResponse {
}
