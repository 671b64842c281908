package com.cylaVan.services.Model.Response;

public class HandOver_SurveyAppointmentResponceModel {
}
